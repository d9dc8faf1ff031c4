/*
 * Holds one address-book contact: name, number, the managepersonid it belongs to, an upload time
 * string and the isUp flag. It is built in one call or filled through setters, and no value is
 * checked or converted.
 */
package com.eltarix.quitcrack.model.bean;

/**
 * 手机通讯录实体类
 */
public class Contact {
    /**
     * Boxed, so it stays null unless it is set.
     */
    private Long id;
    private String name;
    private String phonenumber;
    private String managepersonid;
    private String uploadtime;
    private boolean isUp;


    /**
     * Arguments follow the field order; id may be null.
     */
    public Contact( Long id, String name, String phonenumber, String managepersonid, String uploadtime, boolean isUp) {
        this.id = id;
        this.name = name;
        this.phonenumber = phonenumber;
        this.managepersonid = managepersonid;
        this.uploadtime = uploadtime;
        this.isUp = isUp;
    }

    public Contact() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }

    /**
     * Uses the getIsUp/setIsUp pair, the same as the call-log and SMS records.
     */
    public boolean getIsUp() {
        return isUp;
    }

    public void setIsUp(boolean up) {
        isUp = up;
    }
}
