/*
 * Builds every server endpoint as a constant string from one root address. The root comes from the
 * quitcrack.server system property, with a built-in default when the property is unset. All values
 * are fixed when the class is first loaded, so the property must be set before any code touches
 * this class; TestBackend.start checks this. Each endpoint is API followed by a method name; for
 * example, LOGIN is API followed by "Login".
 */
package io.base.xmvp.view.base;

/**
 * 服务器接口地址。服务器根地址取系统属性 quitcrack.server（默认 http://192.168.0.6:626），
 * 运行和测试时指向本机的后台。
 */
public class ConstantUrl {
    /**
     * Read only once, when the class is initialized; changing the property later has no effect on
     * these values.
     */
    public static final String URL = System.getProperty("quitcrack.server", "http://192.168.0.6:626");//服务器根地址
    /**
     * The segment starts with a slash, so the root must have no trailing slash; a root ending in
     * "/" would produce a double slash.
     */
    public static final String API = URL + "/mvcapi/applogin/";//接口根路径（RetrofitApi 的 baseUrl）

    /**
     * Each name from here on only appends one method segment to API, so a change to API moves all
     * of them together.
     */
    public static final String LOGIN = API + "Login";//登录
    public static final String UPLOAD_LOGIN_LOG = API + "UploadLoginLog";//上传登录日志
    public static final String UPLOAD_EXCEPTION_LOG = API + "UploadExceptionLog";//上传异常日志
    public static final String GET_APP_CODE = API + "GetAppCode";//最新版本
    public static final String RESET_PASSWORD = API + "ResetPassword";//修改密码
    public static final String USER_ICON_CHANGE = API + "UserIconChange";//修改头像
    public static final String GET_PROCESS_CENTER_URL = API + "GetProcessCenter";//康复历程
    public static final String loadgetReportinfo = API + "GetReportInfo";//举报查询
    public static final String addloadReportinfo = API + "AddReportInfo";//匿名举报
    public static final String GET_HELP_LOG = API + "GetHelpLog";//帮扶日志
    public static final String GET_RECOVERY_AGREEMENT = API + "GetRecoveryAgreement";//协议
    public static final String GET_URINE_TEST = API + "GetUrineTest";//尿检
    public static final String GET_EXHORT_URL = API + "GetExhort";//告诫
    public static final String GET_TALKING_URL = API + "GetTalking";//访谈
    public static final String GET_ASSESSMENT_NORMAL_URL = API + "GetAssessment";//评估
    public static final String GET_LEAVE_URL = API + "GetLeave";//请假
    public static final String GET_MANAGE_PLACE_CHANGE_URL = API + "GetPlaceChange";//地点变更
    public static final String ADD_LEAVE = API + "AddLeave";//请假申请
    public static final String ADD_PLACE_CHANGE = API + "AddPlaceChange";//执行地变更申请
    public static final String GET_SERVICE_CENTER = API + "GetServiceCenter";//服务中心列表
    public static final String GET_RELATIONSHIP = API + "GetRelationShip";//与新执行地的关系
    public static final String GET_WARNING_URL = API + "GetWarning";//警告通知
    public static final String GET_NOTIFICATION_URL = API + "GetNotification";//通知
    public static final String GET_EXHORT_WARNING = API + "GetExhortWarning";//告诫提醒
    public static final String GET_NOTICE_LEAVE = API + "GetNoticeLeave";//请假通知
    public static final String GET_NOTICE_PLACE_CHANGE = API + "GetNoticePlaceChange";//地点变更通知
    public static final String GET_GET_NOTICE_JIFEN = API + "GetNoticeJifen";//积分通知
    public static final String SIGN_IN = API + "SignIn";//签到
    public static final String GET_SIGN_IN = API + "GetSignIn";//签到记录
    public static final String getAppPushNotice = API + "GetAppPushNotice";//应用推送
    public static final String CHANGE_READ_STATE = API + "ChangeReadState";//通知已读
    public static final String GET_NEWS = API + "GetNews";//新闻列表
    public static final String GET_NEWS_BY_ID = API + "GetNewsById";//新闻详情
}
