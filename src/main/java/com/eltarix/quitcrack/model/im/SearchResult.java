/*
 * Holds one search's filter text with the groups and users it matched, as IM SDK GroupInfo and
 * UserInfo lists. The setters keep the caller's list reference, so later changes to that list show
 * through the getters; lists never set read as null.
 */
package com.eltarix.quitcrack.model.im;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.List;

public class SearchResult {
    private String filterStr;

    private List<GroupInfo> mGroupList;
    private List<UserInfo> mFriendList;

    public void setFilterStr(String filterStr) {
        this.filterStr = filterStr;
    }

    public String getFilterStr() {
        return filterStr;
    }

    public void setGroupList(List<GroupInfo> groupList) {
        this.mGroupList = groupList;
    }

    public List<GroupInfo> getGroupList() {
        return mGroupList;
    }

    public void setFriendList(List<UserInfo> friendList) {
        this.mFriendList = friendList;
    }

    public List<UserInfo> getFriendList() {
        return mFriendList;
    }
}
