/*
 * Enum with a single state; its value is the text form of a friend request still waiting for an
 * answer.
 */
package com.eltarix.quitcrack.model.im;

/**
 * 好友申请状态
 */
public enum FriendInvitation {
    //已发出申请，等待对方验证
    INVITING("inviting");

    private final String value;

    FriendInvitation(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
