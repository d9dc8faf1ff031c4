/*
 * Carries a person's warning state: the managepersonid, an int warntype and a businessid string,
 * all filled through setters with no validation.
 */
package com.eltarix.quitcrack.model.bean;

/**
 * 状态实体类
 */

public class State {
    private String managepersonid;
    /**
     * Stays 0 until setWarntype is called.
     */
    private int warntype;//人员状态
    private String businessid;

    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public int getWarntype() {
        return warntype;
    }

    public void setWarntype(int warntype) {
        this.warntype = warntype;
    }
}
