/*
 * Holds app-wide constants: request parameter names, the preference file and key names, intent
 * extra keys, storage paths, and integer codes for notices, help states, news, reminders and
 * errors. The paths are built from the external storage directory when the class is first loaded.
 * The Logout methods of the base activity and fragment use CONFIG and USER_NAME_CONFIG.
 */
package io.base.xmvp.view.base;

import android.os.Environment;

public class Constant {
    public static final String API_AUTH_TOKEN_VALUE = "YOUR_API_AUTH_TOKEN";//验证token
    /**
     * Keys used as request parameter names.
     */
    public final static String API_AUTH_TOKEN = "apiauthtoken";
    public final static String PAGE = "page";
    public final static String STARTTIME = "statdate";
    public final static String ENDTIME = "enddate";   // get方法参数名
    public final static String MARK = "m_mark";
    public final static String MARK_COMMENT = "m_markcomments";
    public final static String HELP_TYPE = "m_assistopnion";
    public final static String MANAGE_ID = "managepersonid";
    public final static String PASSWORD = "password";
    public final static String NEWPASSWORD = "newpassword";
    public final static String OLDASSWORD = "oldpassword";
    public final static String PARAMETER = "parameter";
    public final static String USERNAME = "username";
    public static final String ID = "id";
    public static final String MULTIPART_IMAGE_FILE = "imageFiles";
    public static final String JPUSH = "jpush_alias";

    /**
     * Push message types, kept as strings rather than ints.
     */
    public static final String PUSH_SINGNED = "1";
    public static final String PUSH_NEWS = "2";
    public static final String PUSH_NOTIFICATION = "3";

    public static final int PHONE = 1;//电话记录类别：来电
    public static final int NOTICE_NORMAL = 1;  //正常通知
    public static final int NOTICE_LEAVE = 3;
    public static final int NOTICE_PLACE_CHANGE = 4;//地点更改通知
    public static final int NOTICE_JIFEN = 5;//积分通知

    public static final int HELP_DOING = 1;//处理中
    public static final int HELP_FINISH = 2;//处理完成
    public static final int HELP_NEED_DEAL = 3;//待处理


    /**
     * Keys for extras passed between screens in intents.
     */
    public static final String SEND_POSTITION = "send_position";
    public static final String SEND_LOCATION = "sendLocation";
    public static final String SEND_CONTACT = "fromContact";//从通讯录界面进入
    public static final String SEND_GROUP = "fromGroup";//从群成员界面进入
    public static final String SEND_ADD_FRIEDN = "addFriend";
    public static final String SEND_MESSAGE = "send_message";
    public static final String SEND_ID = "send_ID";
    public static final String SEND_REASON = "send_reason";
    public static final String SEND_FLAG = "send_flag";//标志哪个页面跳转
    public static final String SEND_TAKE_PHOTO = "take_photo";

    /**
     * Name of the preference file that both Logout methods clear; USER_NAME_CONFIG is the one key
     * the activity's Logout writes back.
     */
    public final static String CONFIG = "config";
    public final static String USER_CONFIG = "user_cache";
    public final static String USER_NAME_CONFIG = "user_name_cache";
    public final static String CACHE_SERVICE_CENTER = "service_center";
    public final static String CACHE_EXHORTATION_WITNESS = "exhortation_witness";
    public final static String SMS_SETTING = "sms_setting";
    public final static String SMS_UPLOAD_TIME = "sms_upload_time";
    public final static String CALL_SETTING = "call_setting";
    public final static String CALL_UPLOAD_TIME = "call_upload_time";
    public final static String CONTACT_SETTING = "contact_setting";
    public final static String SERVICE_CENTER_ID = "servicecenterid";
    /**
     * Computed once, at class load, from the external storage directory. The trailing slash lets
     * sub-folders be appended directly, as picturePath and CACHE_PATH do.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory() + "/com.eltarix.quitcrack/";
    public static final String picturePath = ROOT_PATH + "picture/";
    public static final String CACHE_PATH = ROOT_PATH + "cache/";
    public static final String DCIM = Environment.getExternalStorageDirectory() + "/DCIM/";

    public static int EMOTICON_CLICK_TEXT = 1;
    public static int EMOTICON_CLICK_BIGIMAGE = 2;

    /**
     * News category codes; the last one, NEWS_News, is 140 rather than continuing from 5.
     */
    public static final int NEWS_ALL = 0;//全部
    public static final int NEWS_Activity = 1;//活动
    public static final int NEWS_Work = 2;//工作推荐
    public static final int NEWS_Doctor = 3;//专家讲堂
    public static final int NEWS_Cultivate = 4;//心理培训
    public static final int NEWS_Education = 5;//宣传教育
    public static final int NEWS_News = 140;//康复新闻
    //提醒类型：1--签到提醒 2-尿检提醒 3--随访提醒 4--访谈提醒 5--考核提醒 6--应用推介 9--警告通知 10--通知
    public static final int Singed = 1;
    /**
     * INTERFACE and Talking both equal 4, and Leave and AppPushNotice both equal 6. A Java switch
     * on these constants can therefore hold only one case label for each pair, and a code alone
     * cannot tell the two names apart.
     */
    public static final int UrineTest = 2;
    public static final int Assessment = 5;
    public static final int INTERFACE = 4;
    public static final int Talking = 4;
    public static final int Leave = 6;
    public static final int PlaceChange = 7;
    public static final int Exhortation = 3;
    public static final int Warning = 9;
    public static final int NOTICE = 10;
    public static final int AppPushNotice = 6;
    public static final int WARNING_NORMAL = 0;
    public static final int WARNING_EXHORT = 2;

    //错误码
    public static final int EXCEPTION_PERMISSION = 101;//校验权限
    /**
     * Error codes are grouped by range: 101 and 102 for permission and photo failures, 401 to 405
     * for failed operations and data or interface requests, 601 for anything unknown.
     */
    public static final int EXCEPTION_PHOTO = 102;//处理照片出异常
    public static final int EXCEPTION_SIGNIN = 401;//签到失败
    public static final int EXCEPTION_LEAVE = 402;//请假失败
    public static final int EXCEPTION_PLACE_CHANGE = 403;//地点变更失败
    public static final int EXCEPTION_GET_DATA = 404;//获取数据失败
    public static final int EXCEPTION_INTERFACE = 405;//接口访问失败
    public static final int EXCEPTION_UN_KNOW = 601;//未知异常


}
