// JMessage stand-in: a group (id, name, description, owner, members, the reader's block and no-disturb flags) as ImServer holds it when read.
package cn.jpush.im.android.api.model;

import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
    long groupID;
    String groupName;
    String description;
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

    public String getGroupDescription() {
        return description;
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

    /** 1 = the logged-in member gets no more messages of this group, 0 = gets them again. */
    public void setBlockGroupMessage(int blocked, BasicCallback callback) {
        ImServer.setGroupFlag(this, true, blocked == 1, callback);
    }

    public void setNoDisturb(int noDisturb, BasicCallback callback) {
        ImServer.setGroupFlag(this, false, noDisturb == 1, callback);
    }
}
