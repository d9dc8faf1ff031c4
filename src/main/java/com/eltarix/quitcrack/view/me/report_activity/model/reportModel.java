/*
 * Carries one report: the reporter's id, name and phone, a second user id, the reported person's
 * name, the report text and a service-center id. ReportActivity fills it through the constructor
 * and turns it into JSON with JsonUtil.toJson for the "parameter" form field. The getters and
 * setters give plain access to each field.
 */
package com.eltarix.quitcrack.view.me.report_activity.model;

/**
 * 举报信息，转为 JSON 后提交到后台。
 */
public class reportModel {

    private int reportid;// 上报者id
    private String reportname;// 上报者名字
    private String phonenumber;// 上报者手机号

    private int managepersonid; // 上报用户id
    private String passivereportname; // 被上报者姓名
    private String reportcontent; // 上报内容

    /**
     * ReportActivity fills this by parsing the logged-in user's service-center id string as an
     * int.
     */
    private int servicecenterid; //所属部门id

    /**
     * Arguments are stored as given, with no checks, so null strings pass through unchanged;
     * ReportActivity passes the user's own id as both reportid and managepersonid.
     */
    public reportModel(int reportid, String reportname, String phonenumber, int managepersonid,
                       String passivereportname, String reportcontent, int servicecenterid) {
        this.reportid = reportid;
        this.reportname = reportname;
        this.phonenumber = phonenumber;
        this.managepersonid = managepersonid;
        this.passivereportname = passivereportname;
        this.reportcontent = reportcontent;
        this.servicecenterid = servicecenterid;
    }

    public int getReportid() {
        return reportid;
    }

    public void setReportid(int reportid) {
        this.reportid = reportid;
    }

    public String getReportname() {
        return reportname;
    }

    public void setReportname(String reportname) {
        this.reportname = reportname;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public int getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(int managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getPassivereportname() {
        return passivereportname;
    }

    public void setPassivereportname(String passivereportname) {
        this.passivereportname = passivereportname;
    }

    public String getReportcontent() {
        return reportcontent;
    }

    public void setReportcontent(String reportcontent) {
        this.reportcontent = reportcontent;
    }

    public int getServicecenterid() {
        return servicecenterid;
    }

    public void setServicecenterid(int servicecenterid) {
        this.servicecenterid = servicecenterid;
    }
}
