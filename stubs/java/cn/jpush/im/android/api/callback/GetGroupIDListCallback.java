// JMessage stand-in: the answer to getGroupIDList, the ids of the groups the user is in (code 0 = success).
package cn.jpush.im.android.api.callback;

import java.util.List;

public abstract class GetGroupIDListCallback {
    public abstract void gotResult(int responseCode, String responseMessage, List<Long> groupIds);
}
