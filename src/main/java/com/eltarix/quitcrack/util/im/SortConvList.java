/*
 * Orders conversations by last message time, newest first; the arguments to Long.compare are
 * swapped to reverse the order, and equal times compare as 0.
 */
package com.eltarix.quitcrack.util.im;

import cn.jpush.im.android.api.model.Conversation;

import java.util.Comparator;

/**
 * 会话排序：最后一条消息新的在前
 */
public class SortConvList implements Comparator<Conversation> {

    @Override
    public int compare(Conversation o1, Conversation o2) {
        return Long.compare(o2.getLastMsgDate(), o1.getLastMsgDate());
    }
}
