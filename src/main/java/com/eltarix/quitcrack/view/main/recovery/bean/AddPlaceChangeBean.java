/*
 * Holds the string values for one change of place: the managed person, the current and new place
 * ids, a new report end time, a reason, a relationship id, and the operator's id and name, each
 * read and written through a plain getter and setter with no checks or conversion.
 */
package com.eltarix.quitcrack.view.main.recovery.bean;

/**
 * Every field starts as null and stays null until its setter is called; no getter supplies a
 * default or reshapes the value.
 */
public class AddPlaceChangeBean {
    private String managepersonid;
    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getNewplaceid() {
        return newplaceid;
    }

    public void setNewplaceid(String newplaceid) {
        this.newplaceid = newplaceid;
    }

    public String getReportendtime() {
        return reportendtime;
    }

    public void setReportendtime(String reportendtime) {
        this.reportendtime = reportendtime;
    }

    public String getChangereason() {
        return changereason;
    }

    public void setChangereason(String changereason) {
        this.changereason = changereason;
    }

    public String getRelationshipid() {
        return relationshipid;
    }

    public void setRelationshipid(String relationshipid) {
        this.relationshipid = relationshipid;
    }

    public String getOperatorid() {
        return operatorid;
    }

    public void setOperatorid(String operatorid) {
        this.operatorid = operatorid;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows, so their
     * position has no effect on behaviour.
     */
    private String newplaceid;
    private String reportendtime;
    private String changereason;
    private String relationshipid;
    private String operatorid;

    public String getNowplaceid() {
        return nowplaceid;
    }

    public void setNowplaceid(String nowplaceid) {
        this.nowplaceid = nowplaceid;
    }

    private String nowplaceid;
    private String operatorname;
}
