/*
 * Holds the latest dates of a person's case records and turns each into a labelled display line.
 * Setters store the raw timestamp text. Each date getter returns a Chinese label followed by the
 * first ten characters of the value, or the label followed by "无" when the value is null.
 * getAgreementtimes returns the same trimmed agreement date without a label.
 */
package com.eltarix.quitcrack.model.bean;

import java.io.Serializable;

/**
 * Serializable writes the fields, so serialization stores the raw strings and not the labelled
 * getter output.
 */
public class PersonManageDetailBean implements Serializable {
    private String managepersonid;
    private String leavestarttime;       //最新休假开始时间
    private String createtime;          //最新变更时间
    private String agreementtime;       //协约签订时间，YYYY-MM-DD
    private String actualurinetesttime_max;    //最新尿检时间，YYYY-MM-DD HH24:MI:SS
    private String actualurinetesttime_min;    //上次尿检时间，YYYY-MM-DD HH24:MI:SS
    private String exhorttime;          //最新勉励谈话时间，YYYY-MM-DD HH24:MI:SS
    private String talkendtime;          //最新谈话情况时间，YYYY-MM-DD HH24:MI:SS
    private String assessmentendtime;      //最新评估情况时间，YYYY-MM-DD HH24:MI:SS

    public String getLeavestarttime() {
        // substring(0, 10) keeps the YYYY-MM-DD part of a YYYY-MM-DD HH24:MI:SS value; a non-null
        // value shorter than ten characters throws StringIndexOutOfBoundsException.
        return "最新请假时间：" + (this.leavestarttime == null ? "无" : this.leavestarttime.substring(0, 10));
    }

    public void setLeavestarttime(String leavestarttime) {
        this.leavestarttime = leavestarttime;
    }

    public String getCreatetime() {
        return  "最新变更时间：" + (this.createtime == null ? "无" : this.createtime.substring(0, 10));
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getAgreementtime() {
        return "协议签订时间：" + (this.agreementtime == null ? "无" : this.agreementtime.substring(0, 10));
    }

    /**
     * Same trimming as getAgreementtime but without the label, for callers that need only the date
     * or "无".
     */
    public String getAgreementtimes() {
        return this.agreementtime == null ? "无" : this.agreementtime.substring(0, 10);
    }

    public void setAgreementtime(String agreementtime) {
        this.agreementtime = agreementtime;
    }

    /**
     * As with every date getter here, the text returned is not what the setter stored, so reading
     * a value and writing it back would store the labelled string.
     */
    public String getActualurinetesttime_max() {
        return "最新尿检时间：" + (this.actualurinetesttime_max == null ? "无" : this.actualurinetesttime_max.substring(0, 10));
    }

    public void setActualurinetesttime_max(String actualurinetesttime_max) {
        this.actualurinetesttime_max = actualurinetesttime_max;
    }

    public String getActualurinetesttime_min() {
        return "上次尿检时间：" + (this.actualurinetesttime_min == null ? "无" : this.actualurinetesttime_min.substring(0, 10));
    }

    public void setActualurinetesttime_min(String actualurinetesttime_min) {
        this.actualurinetesttime_min = actualurinetesttime_min;
    }

    public String getExhorttime() {
        return "最新劝诫时间：" + (this.exhorttime == null ? "无" : this.exhorttime.substring(0, 10));
    }

    public void setExhorttime(String exhorttime) {
        this.exhorttime = exhorttime;
    }

    public String getTalkendtime() {
        return "最新谈话时间：" + (this.talkendtime == null ? "无" : this.talkendtime.substring(0, 10));
    }

    public void setTalkendtime(String talkendtime) {
        this.talkendtime = talkendtime;
    }

    public String getAssessmentendtime() {
        return "最新评估时间：" + (this.assessmentendtime == null ? "无" : this.assessmentendtime.substring(0, 10));
    }

    public void setAssessmentendtime(String assessmentendtime) {
        this.assessmentendtime = assessmentendtime;
    }
}
