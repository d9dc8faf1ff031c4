/*
 * Holds the fields of one notice record as plain properties with getters and setters and no logic.
 * Times, opinions and the integral score are all kept as Strings, so no parsing, formatting or
 * validation happens here. Flag and type fields are ints that stay 0 until set. Every property
 * except messageType is private with an accessor pair; messageType is a public field that is read
 * and written directly.
 */
package com.eltarix.quitcrack.view.main.bean;

/**
 * 通知信息bean
 */
public class NoticeBean {
    /**
     * Each String property stays null until its setter is called.
     */
    private String noticetitle;
    private String noticecontent;
    private String noticetime;
    private String changereason;
    private String deptopinion;
    private String groupopinion;
    private String workstationopinion;
    private String leaderopinion;
    private String exhortreasonname;
    private String violationrulename;
    /**
     * exhorttime, leavestarttime and leaveendtime are text, so a caller must parse them before
     * ordering or comparing them as times.
     */
    private String exhorttime;
    private String leavestarttime;
    private String leaveendtime;
    /**
     * No range of values is enforced for isagree. Any int is stored as given, and 0 is the value
     * before it is set.
     */
    private int isagree;
    private String execute_now;
    private String execute_new;
    private String createtime;
    /**
     * isreceive and readstatus behave the same way: plain ints that default to 0 with no allowed
     * set checked.
     */
    private int isreceive;
    private String id;
    /**
     * integraltime and integralcause are text. integralscore is also a String, so summing scores
     * means converting it first, while integralterm and integraltype below are ints.
     */
    private String integraltime;
    private String integralcause;
    private String integralscore;
    private int integralterm;
    private int integraltype;
    private int readstatus;
    /**
     * An id held as a String, like id itself.
     */
    private String managepersonid;

    private String planurinetesttime;//尿检时间
    /**
     * Both this and planurinetesttime are Strings, so planned and actual times can be compared
     * only after parsing.
     */
    private String actualurinetesttime;
    /**
     * A plain int that defaults to 0; no values are checked here.
     */
    private int urinetesttype;
    private String approvalopinion;

    /**
     * Public with no accessor pair, so it is read and written as a field. It defaults to 0.
     */
    public int messageType;

    /**
     * Getters return the stored value with no default substituted, so a String never set comes
     * back as null.
     */
    public String getNoticetitle() {
        return noticetitle;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or checks.
     */
    public void setNoticetitle(String noticetitle) {
        this.noticetitle = noticetitle;
    }

    public String getNoticecontent() {
        return noticecontent;
    }

    public void setNoticecontent(String noticecontent) {
        this.noticecontent = noticecontent;
    }

    public String getNoticetime() {
        return noticetime;
    }

    public void setNoticetime(String noticetime) {
        this.noticetime = noticetime;
    }

    public String getDeptopinion() {
        return deptopinion;
    }

    public void setDeptopinion(String deptopinion) {
        this.deptopinion = deptopinion;
    }

    public String getGroupopinion() {
        return groupopinion;
    }

    public void setGroupopinion(String groupopinion) {
        this.groupopinion = groupopinion;
    }

    public String getWorkstationopinion() {
        return workstationopinion;
    }

    public void setWorkstationopinion(String workstationopinion) {
        this.workstationopinion = workstationopinion;
    }

    public String getLeaderopinion() {
        return leaderopinion;
    }

    public void setLeaderopinion(String leaderopinion) {
        this.leaderopinion = leaderopinion;
    }

    public String getExhortreasonname() {
        return exhortreasonname;
    }

    public void setExhortreasonname(String exhortreasonname) {
        this.exhortreasonname = exhortreasonname;
    }

    public String getViolationrulename() {
        return violationrulename;
    }

    public void setViolationrulename(String violationrulename) {
        this.violationrulename = violationrulename;
    }

    public String getExhorttime() {
        return exhorttime;
    }

    public void setExhorttime(String exhorttime) {
        this.exhorttime = exhorttime;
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

    public int getIsagree() {
        return isagree;
    }

    public void setIsagree(int isagree) {
        this.isagree = isagree;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getIsreceive() {
        return isreceive;
    }

    public void setIsreceive(int isreceive) {
        this.isreceive = isreceive;
    }

    public String getIntegraltime() {
        return integraltime;
    }

    public void setIntegraltime(String integraltime) {
        this.integraltime = integraltime;
    }

    public String getIntegralcause() {
        return integralcause;
    }

    public void setIntegralcause(String integralcause) {
        this.integralcause = integralcause;
    }

    public String getIntegralscore() {
        return integralscore;
    }

    public void setIntegralscore(String integralscore) {
        this.integralscore = integralscore;
    }

    public int getIntegralterm() {
        return integralterm;
    }

    public void setIntegralterm(int integralterm) {
        this.integralterm = integralterm;
    }

    public int getIntegraltype() {
        return integraltype;
    }

    public void setIntegraltype(int integraltype) {
        this.integraltype = integraltype;
    }

    /**
     * id is a String, so it is compared by content with equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(int readstatus) {
        this.readstatus = readstatus;
    }

    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getPlanurinetesttime() {
        return planurinetesttime;
    }

    public void setPlanurinetesttime(String planurinetesttime) {
        this.planurinetesttime = planurinetesttime;
    }

    public String getActualurinetesttime() {
        return actualurinetesttime;
    }

    public void setActualurinetesttime(String actualurinetesttime) {
        this.actualurinetesttime = actualurinetesttime;
    }

    public int getUrinetesttype() {
        return urinetesttype;
    }

    public void setUrinetesttype(int urinetesttype) {
        this.urinetesttype = urinetesttype;
    }


    /**
     * Like the other opinion fields, approvalopinion is kept as a String with no format enforced.
     */
    public String getApprovalopinion() {
        return approvalopinion;
    }

    public void setApprovalopinion(String approvalopinion) {
        this.approvalopinion = approvalopinion;
    }
}
