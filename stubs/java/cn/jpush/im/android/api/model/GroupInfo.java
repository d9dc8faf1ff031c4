// JMessage stand-in: a group (id, name, owner, members) as ImServer holds it when read.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
    long groupID;
    String groupName;
    String owner;
    List<String> members;
    int blocked;
    int noDisturb;

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    /** The owner's user name. */
    public String getGroupOwner() {
        return owner;
    }

    /** A new list each call: callers may change it. */
    public List<UserInfo> getGroupMembers() {
        List<UserInfo> list = new ArrayList<>();
        for (String member : members) {
            list.add(ImServer.userInfo(member));
        }
        return list;
    }

    public UserInfo getGroupMemberInfo(String userName, String appKey) {
        return members.contains(userName) && ImServer.account(userName, appKey) != null ? ImServer.userInfo(userName) : null;
    }

    public int isGroupBlocked() {
        return blocked;
    }

    public int getNoDisturb() {
        return noDisturb;
    }
}
