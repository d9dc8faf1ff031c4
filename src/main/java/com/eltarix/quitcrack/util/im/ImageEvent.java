package com.eltarix.quitcrack.util.im;

/**
 * 聊天功能页的点击：1 图片 2 拍摄 3 位置 4 文件 5 视频 6 语音
 */
public class ImageEvent {
    private final int flag;

    /**
     * flag follows the 1 to 6 codes in the class comment. It is not range-checked.
     */
    public ImageEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
