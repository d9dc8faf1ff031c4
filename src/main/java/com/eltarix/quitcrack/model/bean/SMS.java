/*
 * Holds one text-message record: name, number, body, time and type, the managepersonid it belongs
 * to and the isUp flag. It is built with the full constructor, or with the no-argument constructor
 * and then setters, and no value is checked or converted.
 */
package com.eltarix.quitcrack.model.bean;

/**
 * 短信记录实体类
 */
public class SMS {
    private Long id;
    private String managepersonid;
    private String smsname;
    private String phonenumber;
    private String smsbody;
    private String smstime;
    /**
     * Unlike calltype in the call-log record, smstype is a String, so its value is stored and
     * passed as text.
     */
    private String smstype;
    private boolean isUp;

    /**
     * Arguments follow the field order; id is boxed and may be null.
     */
    public SMS(Long id, String managepersonid, String smsname, String phonenumber, String smsbody, String smstime, String smstype, boolean isUp) {
        this.id = id;
        this.managepersonid = managepersonid;
        this.smsname = smsname;
        this.phonenumber = phonenumber;
        this.smsbody = smsbody;
        this.smstime = smstime;
        this.smstype = smstype;
        this.isUp = isUp;
    }

    public SMS() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getSmsname() {
        return smsname;
    }

    public void setSmsname(String smsname) {
        this.smsname = smsname;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getSmsbody() {
        return smsbody;
    }

    public void setSmsbody(String smsbody) {
        this.smsbody = smsbody;
    }

    public String getSmstime() {
        return smstime;
    }

    public void setSmstime(String smstime) {
        this.smstime = smstime;
    }

    public String getSmstype() {
        return smstype;
    }

    public void setSmstype(String smstype) {
        this.smstype = smstype;
    }

    public boolean getIsUp() {
        return isUp;
    }

    public void setIsUp(boolean isUp) {
        this.isUp = isUp;
    }
}
