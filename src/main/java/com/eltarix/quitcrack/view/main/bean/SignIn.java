/*
 * Carries one sign-in record: the managed person, device, IP, address, photo link, phone number,
 * area code, coordinates and time, each as a plain property with a getter and setter and no logic.
 */
package com.eltarix.quitcrack.view.main.bean;

/**
 * 签到
 */

public class SignIn {

    private String managepersonid;//收戒人员id
    private String deviceid;//设备id
    private String signip;//ip
    private String signaddress;//签到地址
    private String signphoto;//签到url
    private String phoneNumber;//电话号
    private String adCode;//区域代码
    /**
     * latitude and longitude are doubles that read 0.0 until set, so an unset position cannot be
     * told from a real 0.0 by value alone.
     */
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * signtime is kept as text with no format enforced here.
     */
    private String signtime;//签到时间


    /**
     * Accessors store and return values unchanged, with no null or range checks.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getSignip() {
        return signip;
    }

    public void setSignip(String signip) {
        this.signip = signip;
    }

    public String getSignaddress() {
        return signaddress;
    }

    public void setSignaddress(String signaddress) {
        this.signaddress = signaddress;
    }

    public String getSignphoto() {
        return signphoto;
    }

    public void setSignphoto(String signphoto) {
        this.signphoto = signphoto;
    }
}
