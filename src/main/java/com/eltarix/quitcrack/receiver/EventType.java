package com.eltarix.quitcrack.receiver;

/**
 * 事件分类
 */

public enum EventType {
    //建立会话
    createConversation,
    //删除会话
    deleteConversation,
    //草稿
    draft,
    //添加好友
    addFriend
}
