/*
 * Holds one page of emoticons and whether a delete key is shown; the list reference is stored as
 * passed, so later changes the caller makes to that list appear in the page.
 */
package com.eltarix.quitcrack.util.im.keyBoard.data;

import java.util.List;

/**
 * 一页表情，可带删除键（在最后）
 */
public class EmoticonPageEntity {
    private final List<EmoticonEntity> emoticonList;
    private final boolean showDelBtn;

    public EmoticonPageEntity(List<EmoticonEntity> emoticonList, boolean showDelBtn) {
        this.emoticonList = emoticonList;
        this.showDelBtn = showDelBtn;
    }

    public List<EmoticonEntity> getEmoticonList() {
        return emoticonList;
    }

    public boolean isShowDelBtn() {
        return showDelBtn;
    }
}
