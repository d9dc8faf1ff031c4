/*
 * Holds the reply that NoticeModel.post parses for every request. Only stateType and stateValue
 * are read there; update and url are exposed through their getters.
 */
package com.eltarix.quitcrack.model.bean;

/**
 * 接口返回的统一格式：stateType 为 0 表示成功，stateValue 为返回内容（多为 JSON 文本）
 */
public class ResultInfo {
    private int stateType;
    private String stateValue;
    private String update;
    private String url;

    public int getStateType() {
        return stateType;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getUpdate() {
        return update;
    }

    public String getUrl() {
        return url;
    }
}
