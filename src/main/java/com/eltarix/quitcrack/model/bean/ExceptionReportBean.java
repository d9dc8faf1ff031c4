/*
 * Builds an error-log record that fills its own user, device, version and time fields from the app
 * singleton and the device helpers at construction. Callers supply only the type, action code,
 * title and content, and the class offers no getters or setters.
 */
package com.eltarix.quitcrack.model.bean;

import com.eltarix.quitcrack.util.DateUtils;
import com.eltarix.quitcrack.util.DeviceUtil;

import io.base.xmvp.view.base.CoreApplication;

import java.util.Date;

/**
 * 异常上报实体类
 */

public class ExceptionReportBean {
    /**
     * Field initializers run before the constructor body, so CoreApplication's user must already
     * be set when an instance is made, or this line throws.
     */
    private String managepersonid = CoreApplication.getInstance().user.getId();  //用户ID
    private String servicecenterid = CoreApplication.getInstance().user.getServicecenterid();//机构ID
    /**
     * Fixed at 1 for every instance.
     */
    private int apptype = 1;//客户端应用类型
    private int logtype;//日志类型
    private int actioncode;//操作代码
    private String logtitle;//日志标题
    private String logcontent;//日志内容
    /**
     * logdatetime and pushtime each call new Date() on their own, so both hold the construction
     * time, possibly a few milliseconds apart.
     */
    private String logdatetime = DateUtils.FULL_DATA2.format(new Date());//日志日期时间
    private String appversion = CoreApplication.getInstance().AppVersion;//客户端程序版本
    private String pushtime = DateUtils.FULL_DATA2.format(new Date());//上报时间
    /**
     * 设备信息：
     * 例：MI Note LTE | 2183ED77 | Android5.1.1
     */
    private String devicename = DeviceUtil.getDeviceBrand()
            + " | " + DeviceUtil.getSystemModel()
            + " | " + "Android" + DeviceUtil.getSystemVersion();
    private String deviceid = CoreApplication.getInstance().DeviceId;


    public ExceptionReportBean(int logtype, int actioncode, String logtitle, String logcontent) {
        this.logtype = logtype;
        this.actioncode = actioncode;
        this.logtitle = logtitle;
        this.logcontent = logcontent;

    }

}
