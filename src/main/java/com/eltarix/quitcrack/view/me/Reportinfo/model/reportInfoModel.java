/*
 * Read-only holder of a report's progress status and handling opinion; it has getters but no
 * setters.
 */
package com.eltarix.quitcrack.view.me.Reportinfo.model;

/**
 * 举报进度查询结果
 */
public class reportInfoModel {
    private int status;// 0 待受理，1 已受理
    private String opinion;// 受理意见

    public int getStatus() {
        return status;
    }

    public String getOpinion() {
        return opinion;
    }
}
