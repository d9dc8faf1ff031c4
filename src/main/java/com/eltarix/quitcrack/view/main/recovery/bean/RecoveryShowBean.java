/*
 * Carries one recovery record for display, with fields for place changes, leave, sick leave,
 * reassessment, talks, exhortations, management periods and urine tests, all filled through plain
 * setters. Most getters return the stored value as is, but several reshape it on the way out: time
 * strings are cut to their first ten characters, int codes are turned into text by TextUtil, and a
 * few null strings become empty. Because the coded fields have setters taking int and getters
 * returning String, a value read from one instance cannot be passed straight to another instance's
 * setter.
 */
package com.eltarix.quitcrack.view.main.recovery.bean;

import com.eltarix.quitcrack.util.TextUtil;

import java.io.Serializable;

/**
 * Every field is a String or an int, so default Java serialization covers the whole object with no
 * extra code.
 */
public class RecoveryShowBean implements Serializable {

    private String execute_now;
    private String execute_new;
    private String changereason;
    //新的报到时间
    private String reportendtime;
    private int isreceive;//是否允许老家领回
    //以下字段请假参数
    private String leavereason;//请假原因
    private String leavestarttime;//请假开始时间
    private String leaveendtime;//请假结束时间
    //以下字段病假参数
    private String sickleavetime;//病假时间
    private String applytime;//申请时间
    private int isagree;//是否同意病假
    private String approvalopinion;//审批意见
    private String approvalname;//审批人
    private String approvaltime;//审批时间
    //复检参数
    //第几次复检
    private int assessmenttype;
    //开始复检时间
    private String assessmentstarttime;
    //结束复检时间
    private String assessmentendtime;
    //复检意见
    private String assessmentopinion;
    //工作站意见
    private String workstationopinion;
    //复检人
    private String assessorname;
    private String talkcontents;
    private String talkstarttime;
    private String talkendtime;
    private String talklong;
    private String talkname;
    //谈话管理姓名
    private String personname;
    //劝诫原因
    private String exhortreasonname;
    private String idname;
    //该人劝诫时间
    private String exhorttime;
    //劝诫人姓名
    private String exhortname;
    //见证人
    private String witnessname;
    //违反规章制度
    private String violationrulename;
    //帮教人编号
    private String managepersonid;

    private String id;
    //户籍所在地
    private String householdregister;
    //管理类型
    private int managetype;
    //管理开始时间
    private String managestarttime;
    //管理结束时间
    private String manageendtime;
    //协议书签订时间
    private String agreementtime;
    //图片地址
    private String imageurl;

    /*
     * 计划尿检时间
     * */
    private String planurinetesttime;
    /*
     * 实际尿检时间
     * */
    private String actualurinetesttime;
    /*
     * 目标地
     * */
    private String destination;
    /*
     * 尿检类型
     * */
    private int urinetesttype;
    /*
     * 是否进行尿检
     * */
    private int isurinetest;

    /**
     * Returned as the raw int, unlike the other five int fields of this class, whose getters turn
     * the code into text.
     */
    public int getIsurinetest() {
        return isurinetest;
    }

    public void setIsurinetest(int isurinetest) {
        this.isurinetest = isurinetest;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }




    public String getExecute_now() {
        return execute_now;
    }

    public void setExecute_now(String execute_now) {
        this.execute_now = execute_now;
    }

    public String getExecute_new() {
        return execute_new;
    }

    public void setExecute_new(String execute_new) {
        this.execute_new = execute_new;
    }

    public String getChangereason() {
        return changereason;
    }

    public void setChangereason(String changereason) {
        this.changereason = changereason;
    }

    /**
     * Returns only the first ten characters, the length of a yyyy-MM-dd prefix; there is no null
     * check here, so the field must be set to a string of at least ten characters before this is
     * read, or substring throws (NullPointerException for null, StringIndexOutOfBoundsException
     * when shorter).
     */
    public String getReportendtime() {
        return reportendtime.substring(0, 10);
    }

    public void setReportendtime(String reportendtime) {
        this.reportendtime = reportendtime;
    }

    /**
     * Returns the text from TextUtil.getIsreceiveType, not the stored int; no getter in this class
     * exposes the raw code.
     */
    public String getIsreceive() {
        return TextUtil.getIsreceiveType(isreceive);
    }

    public void setIsreceive(int isreceive) {
        this.isreceive = isreceive;
    }

    public String getLeavereason() {
        return leavereason;
    }

    public void setLeavereason(String leavereason) {
        this.leavereason = leavereason;
    }

    public String getLeavestarttime() {
        return leavestarttime;
    }

    public void setLeavestarttime(String leavestarttime) {
        this.leavestarttime = leavestarttime;
    }

    public String getLeaveendtime() {
        return leaveendtime;
    }

    public void setLeaveendtime(String leaveendtime) {
        this.leaveendtime = leaveendtime;
    }

    public String getSickleavetime() {
        return sickleavetime;
    }

    public void setSickleavetime(String sickleavetime) {
        this.sickleavetime = sickleavetime;
    }

    public String getApplytime() {
        // Null passes through unchanged, so an unset application time does not throw; a non-null
        // value still needs at least ten characters.
        if (applytime != null) {
            return applytime.substring(0, 10);
        }
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    /**
     * The stored int is mapped to text by TextUtil.getDealType, and the raw value is not exposed.
     */
    public String getIsagree() {
        return TextUtil.getDealType(isagree);
    }

    public void setIsagree(int isagree) {
        this.isagree = isagree;
    }

    public String getApprovalopinion() {
        return TextUtil.isNull(approvalopinion);
    }

    public void setApprovalopinion(String approvalopinion) {
        this.approvalopinion = approvalopinion;
    }

    public String getApprovalname() {
        // A null name is returned as an empty string, so this getter never yields null.
        return approvalname == null ? "" : approvalname;
    }

    public void setApprovalname(String approvalname) {
        this.approvalname = approvalname;
    }

    public String getApprovaltime() {
        return TextUtil.isNull(approvaltime);
    }

    public void setApprovaltime(String approvaltime) {
        this.approvaltime = approvaltime;
    }

    /**
     * The int code is mapped to text by TextUtil.getAssessmentType.
     */
    public String getAssessmenttype() {
        return TextUtil.getAssessmentType(assessmenttype);
    }

    public void setAssessmenttype(int assessmenttype) {
        this.assessmenttype = assessmenttype;
    }

    /**
     * Same ten-character cut as getReportendtime with no null guard, and getAssessmentendtime
     * below works the same way, so both assessment times must be set before they are read.
     */
    public String getAssessmentstarttime() {
        return assessmentstarttime.substring(0, 10);
    }

    public void setAssessmentstarttime(String assessmentstarttime) {
        this.assessmentstarttime = assessmentstarttime;
    }

    public String getAssessmentendtime() {
        return assessmentendtime.substring(0, 10);
    }

    public void setAssessmentendtime(String assessmentendtime) {
        this.assessmentendtime = assessmentendtime;
    }

    public String getAssessmentopinion() {
        return assessmentopinion;
    }

    public void setAssessmentopinion(String assessmentopinion) {
        this.assessmentopinion = assessmentopinion;
    }

    public String getWorkstationopinion() {
        return workstationopinion;
    }

    public void setWorkstationopinion(String workstationopinion) {
        this.workstationopinion = workstationopinion;
    }

    public String getAssessorname() {
        return assessorname;
    }

    public void setAssessorname(String assessorname) {
        this.assessorname = assessorname;
    }


    public String getTalkcontents() {
        return talkcontents;
    }

    public void setTalkcontents(String talkcontents) {
        this.talkcontents = talkcontents;
    }

    public String getTalkstarttime() {
        return talkstarttime;
    }

    public void setTalkstarttime(String talkstarttime) {
        this.talkstarttime = talkstarttime;
    }

    public String getTalkendtime() {
        return talkendtime;
    }

    public void setTalkendtime(String talkendtime) {
        this.talkendtime = talkendtime;
    }

    public String getTalklong() {
        return talklong;
    }

    public void setTalklong(String talklong) {
        this.talklong = talklong;
    }

    public String getTalkname() {
        return talkname;
    }

    public void setTalkname(String talkname) {
        this.talkname = talkname;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getExhortreasonname() {
        return TextUtil.isNull(exhortreasonname);
    }

    public void setExhortreasonname(String exhortreasonname) {
        this.exhortreasonname = exhortreasonname;
    }

    public String getViolationrulename() {
        return TextUtil.isNull(violationrulename);
    }

    public void setViolationrulename(String violationrulename) {
        this.violationrulename = violationrulename;
    }

    /**
     * Null-guarded like getApplytime: an unset exhortation time comes back as null, a set one as
     * its first ten characters.
     */
    public String getExhorttime() {
        if (exhorttime != null) {
            return exhorttime.substring(0, 10);
        }
        return exhorttime;
    }

    public void setExhorttime(String exhorttime) {
        this.exhorttime = exhorttime;
    }

    public String getWitnessname() {
        return witnessname;
    }

    public void setWitnessname(String witnessname) {
        this.witnessname = witnessname;
    }

    public String getIdname() {
        return idname;
    }

    public void setIdname(String idname) {
        this.idname = idname;
    }

    public String getExhortname() {
        return exhortname;
    }

    public void setExhortname(String exhortname) {
        this.exhortname = exhortname;
    }

    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getHouseholdregister() {
        return householdregister;
    }

    public void setHouseholdregister(String householdregister) {
        this.householdregister = householdregister;
    }

    /**
     * Returns the TextUtil.getManageType text for the stored code; ProcessDetailActivity applies
     * the same mapping to the cached user's management type.
     */
    public String getManagetype() {
        return TextUtil.getManageType(managetype);
    }

    public void setManagetype(int managetype) {
        this.managetype = managetype;
    }

    /**
     * Both management dates are null-guarded and cut to ten characters; a null field is returned
     * as null, not as an empty string.
     */
    public String getManagestarttime() {
        if (managestarttime != null) {
            return managestarttime.substring(0, 10);
        }
        return managestarttime;
    }

    public void setManagestarttime(String managestarttime) {
        this.managestarttime = managestarttime;
    }

    public String getManageendtime() {
        if (manageendtime != null) {
            return manageendtime.substring(0, 10);
        }
        return manageendtime;
    }

    public void setManageendtime(String manageendtime) {
        this.manageendtime = manageendtime;
    }

    public String getAgreementtime() {
        return agreementtime;
    }

    public void setAgreementtime(String agreementtime) {
        this.agreementtime = agreementtime;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    /**
     * Unlike getActualurinetesttime, this has no null guard, so the planned time must be set
     * before it is read, and a value shorter than ten characters also throws.
     */
    public String getPlanurinetesttime() {
        return planurinetesttime.substring(0, 10);
    }

    public void setPlanurinetesttime(String planurinetesttime) {
        this.planurinetesttime = planurinetesttime;
    }

    /**
     * A test not yet done has no actual time, so none is shown.
     */
    public String getActualurinetesttime() {
        if (actualurinetesttime != null) {
            return actualurinetesttime.substring(0, 10);
        }
        return actualurinetesttime;
    }

    public void setActualurinetesttime(String actualurinetesttime) {
        this.actualurinetesttime = actualurinetesttime;
    }

    /**
     * The int code is mapped to text by TextUtil.getUrineTestName.
     */
    public String getUrinetesttype() {
        return TextUtil.getUrineTestName(urinetesttype);
    }

    public void setUrinetesttype(int urinetesttype) {
        this.urinetesttype = urinetesttype;
    }

    public String getDestination() {
        // Null becomes an empty string, as in getApprovalname, so this getter never returns null.
        return destination == null ? "" : destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
