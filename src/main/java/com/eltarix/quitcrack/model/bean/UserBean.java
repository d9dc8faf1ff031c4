/*
 * Mutable record of one user's profile and management fields, filled and read through plain
 * getters and setters. Every setter stores its argument as given and every getter returns the
 * stored value, with no validation or conversion: unset String fields read as null and unset int
 * fields as 0. Dates and times are kept as Strings, so any parsing, ordering or formatting happens
 * outside this class.
 */
package com.eltarix.quitcrack.model.bean;

public class UserBean {
    /**
     * Held as text like the other time fields; its format is whatever the setter was given.
     */
    private String agreementtime;
    private String applastlogintime;
    /**
     * Primitive int, so a city id that was never set reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int cityid;


    private String currentaddress;
    private String dutyname;
    /**
     * Kept as a String, whereas cityid is an int, so the two ids are not interchangeable without
     * conversion.
     */
    private String id;
    private String idname;
    /**
     * Numeric code stored unchecked; this class assigns no meaning or range to its values.
     */
    private int idsex;
    /**
     * Accepts any int, including negatives; no bounds or arithmetic are applied here.
     */
    private int integral;
    /**
     * A String rather than a boolean, so its possible values are whatever text the setter
     * receives.
     */
    private String isperfect;
    private String lastlogintime;
    /**
     * Paired with managestarttime, but the two are set independently and nothing here checks that
     * start comes before end.
     */
    private String manageendtime;
    private String managestarttime;
    /**
     * Like idsex, an int code that defaults to 0 when unset.
     */
    private int managetype;
    private String nationality;
    private String passsord;
    private String phonenumber;
    private String photo;
    private String politicaloutlook;
    private String politicalstatusname;
    private String positiondescribe;
    private String positionname;
    /**
     * Set separately from servicecentername, so this class does not keep the id and name
     * consistent.
     */
    private String servicecenterid;
    private String servicecentername;
    private String username;

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPasssord() {
        return passsord;
    }

    public void setPasssord(String passsord) {
        this.passsord = passsord;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdname() {
        return idname;
    }

    public void setIdname(String idname) {
        this.idname = idname;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getServicecentername() {
        return servicecentername;
    }

    public void setServicecentername(String servicecentername) {
        this.servicecentername = servicecentername;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDutyname() {
        return dutyname;
    }

    public void setDutyname(String dutyname) {
        this.dutyname = dutyname;
    }

    public String getPositionname() {
        return positionname;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public String getPositiondescribe() {
        return positiondescribe;
    }

    public void setPositiondescribe(String positiondescribe) {
        this.positiondescribe = positiondescribe;
    }

    public int getIdsex() {
        return idsex;
    }

    public void setIdsex(int idsex) {
        this.idsex = idsex;
    }

    public String getServicecenterid() {
        return servicecenterid;
    }

    public void setServicecenterid(String servicecenterid) {
        this.servicecenterid = servicecenterid;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPoliticaloutlook() {
        return politicaloutlook;
    }

    public void setPoliticaloutlook(String politicaloutlook) {
        this.politicaloutlook = politicaloutlook;
    }

    public String getPoliticalstatusname() {
        return politicalstatusname;
    }

    public void setPoliticalstatusname(String politicalstatusname) {
        this.politicalstatusname = politicalstatusname;
    }

    public String getCurrentaddress() {
        return currentaddress;
    }

    public void setCurrentaddress(String currentaddress) {
        this.currentaddress = currentaddress;
    }

    public String getApplastlogintime() {
        return applastlogintime;
    }

    public void setApplastlogintime(String applastlogintime) {
        this.applastlogintime = applastlogintime;
    }

    public String getIsperfect() {
        return isperfect;
    }

    public void setIsperfect(String isperfect) {
        this.isperfect = isperfect;
    }

    public int getManagetype() {
        return managetype;
    }

    public void setManagetype(int managetype) {
        this.managetype = managetype;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getAgreementtime() {
        return agreementtime;
    }

    public void setAgreementtime(String agreementtime) {
        this.agreementtime = agreementtime;
    }

    public String getManagestarttime() {
        return managestarttime;
    }

    public void setManagestarttime(String managestarttime) {
        this.managestarttime = managestarttime;
    }

    public String getManageendtime() {
        return manageendtime;
    }

    public void setManageendtime(String manageendtime) {
        this.manageendtime = manageendtime;
    }
}
