/*
 * Immutable pair of a drawable resource id and a label for one entry of the chat function panel.
 */
package com.eltarix.quitcrack.model.im;

/**
 * 聊天功能页的一项：图标和名称
 */
public class AppBean {
    private final int icon;
    private final String funcName;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
