/*
 * Holds one call-log entry as plain fields. It can be built in one step with the full constructor,
 * or with the no-argument constructor and then filled field by field through setters. Nothing is
 * validated or converted: times and durations stay strings, and calltype is an int passed through
 * unchanged.
 */
package com.eltarix.quitcrack.model.bean;

/**
 * 通话记录实体类
 */
public class CallLogItem {
    /**
     * Boxed Long, so id stays null when the object is built with the empty constructor and never
     * set.
     */
    private Long id;
    private String managepersonid;
    private String calllogname;
    private String phonenumber;
    private String calllogtime;
    private String callloglong;
    private int calltype;
    private boolean isUp;

    /**
     * Arguments follow the field order, with calltype and isUp last.
     */
    public CallLogItem(Long id, String managepersonid, String calllogname, String phonenumber, String calllogtime, String callloglong,int calltype,boolean isUp) {
        this.id = id;
        this.managepersonid = managepersonid;
        this.calllogname = calllogname;
        this.phonenumber = phonenumber;
        this.calllogtime = calllogtime;
        this.callloglong = callloglong;
        this.calltype = calltype;
        this.isUp = isUp;
    }

    public CallLogItem() {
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

    public String getCalllogname() {
        return calllogname;
    }

    public void setCalllogname(String calllogname) {
        this.calllogname = calllogname;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getCalllogtime() {
        return calllogtime;
    }

    public void setCalllogtime(String calllogtime) {
        this.calllogtime = calllogtime;
    }

    public String getCallloglong() {
        return callloglong;
    }

    public void setCallloglong(String callloglong) {
        this.callloglong = callloglong;
    }

    public int getCalltype() {
        return calltype;
    }

    public void setCalltype(int calltype) {
        this.calltype = calltype;
    }

    /**
     * Named getIsUp rather than isUp and paired with setIsUp, so code that looks up accessors by
     * name must use these exact names.
     */
    public boolean getIsUp() {
        return isUp;
    }

    public void setIsUp(boolean up) {
        isUp = up;
    }
}
