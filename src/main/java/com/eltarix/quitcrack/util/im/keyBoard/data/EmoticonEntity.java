/*
 * An immutable pair: an emoticon's icon uri and the text it stands for, both set once in the
 * constructor.
 */
package com.eltarix.quitcrack.util.im.keyBoard.data;

/**
 * 一个表情：图片和文字
 */
public class EmoticonEntity {
    private final String iconUri;
    private final String content;

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
