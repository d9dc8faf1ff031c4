package com.eltarix.quitcrack.util.im.keyBoard.interfaces;

/**
 * 表情点击：actionType 为 Constant.EMOTICON_CLICK_TEXT 或 EMOTICON_CLICK_BIGIMAGE
 */
public interface EmoticonClickListener {
    void onEmoticonClick(Object o, int actionType, boolean isDelBtn);
}
