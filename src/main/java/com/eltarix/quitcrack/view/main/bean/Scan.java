package com.eltarix.quitcrack.view.main.bean;

/**
 * 二维码内容：聊天账号的用户名和 appKey，以 JSON 写入二维码
 */
public class Scan {
    private String userName;
    private String appKey;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
