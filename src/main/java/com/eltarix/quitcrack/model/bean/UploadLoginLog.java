/*
 * Collects the details of a login attempt, namely account, time, result, duration, app and device
 * info and network state, plus a second set of jg-prefixed time, result and duration fields. The
 * class has setters only, so it gives no way to read the values back.
 */
package com.eltarix.quitcrack.model.bean;

public class UploadLoginLog {
    private String staffid;
    private String appname;
    private String appedition;
    private String devicename;
    private String networkstate;
    private String loginaccount;
    private String logintime;
    private String loginresult;
    /**
     * Both durations are long and stay 0 if never set; the class does not fix their unit.
     */
    private long loginlong;
    private String jglogintime;
    private String jgloginresult;
    private long jgloginlong;

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }


    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setAppedition(String appedition) {
        this.appedition = appedition;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public void setNetworkstate(String networkstate) {
        this.networkstate = networkstate;
    }

    public void setLoginaccount(String loginaccount) {
        this.loginaccount = loginaccount;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }


    public void setLoginresult(String loginresult) {
        this.loginresult = loginresult;
    }

    public void setLoginlong(long loginlong) {
        this.loginlong = loginlong;
    }


    public void setJglogintime(String jglogintime) {
        this.jglogintime = jglogintime;
    }

    public void setJgloginresult(String jgloginresult) {
        this.jgloginresult = jgloginresult;
    }

    public void setJgloginlong(long jgloginlong) {
        this.jgloginlong = jgloginlong;
    }

}
