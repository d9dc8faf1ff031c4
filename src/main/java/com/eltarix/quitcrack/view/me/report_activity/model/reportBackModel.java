/*
 * Holds the query code parsed from the upload reply, which ReportActivity shows in its success
 * dialog.
 */
package com.eltarix.quitcrack.view.me.report_activity.model;

/**
 * 举报提交成功后返回的信息，包含查询码。
 */
public class reportBackModel {
    private int querycode;

    public int getQuerycode() {
        return querycode;
    }

    public void setQuerycode(int querycode) {
        this.querycode = querycode;
    }
}
