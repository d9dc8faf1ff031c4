/*
 * Maps numeric codes to fixed Chinese display labels. Each method is a pure switch or comparison.
 * A code that is not listed falls to a default label rather than failing.
 */
package com.eltarix.quitcrack.util;

import android.text.TextUtils;

import io.base.xmvp.view.base.Constant;

/**
 * 代码转显示文字
 */
public class TextUtil {

    /**
     * 异常日志标题，对应 Constant 中的错误码
     */
    public static String getExceptionTitle(int code) {
        // The cases are Constant's values, which must be distinct compile-time constants for this
        // switch to compile.
        switch (code) {
            case Constant.EXCEPTION_PERMISSION:
                return "校验权限";
            case Constant.EXCEPTION_PHOTO:
                return "处理照片出异常";
            case Constant.EXCEPTION_SIGNIN:
                return "签到失败";
            case Constant.EXCEPTION_LEAVE:
                return "请假失败";
            case Constant.EXCEPTION_PLACE_CHANGE:
                return "地点变更失败";
            case Constant.EXCEPTION_GET_DATA:
                return "获取数据失败";
            case Constant.EXCEPTION_INTERFACE:
                return "接口访问失败";
            default:
                return "未知异常";
        }
    }

    /**
     * 管控类型名称
     */
    public static String getManageType(int managetype) {
        // Only 1, 2 and 3 are named; 0, negative numbers and any other value show the "other"
        // label.
        switch (managetype) {
            case 1:
                return "社区戒毒";
            case 2:
                return "社区康复";
            case 3:
                return "自愿戒毒";
            default:
                return "其他";
        }
    }

    /**
     * 社区戒毒、社区康复有管控期
     */
    public static boolean getIsManage(int managetype) {
        // Type 3 and all other values return false.
        return managetype == 1 || managetype == 2;
    }

    public static String getIsreceiveType(int isreceive) {
        // Only 1 counts as yes; 0, 2 and any other value show no.
        return isreceive == 1 ? "是" : "否";
    }

    public static String getDealType(int isagree) {
        // 1 means agree and 2 disagree; every other value, 0 included, reads as awaiting approval.
        switch (isagree) {
            case 1:
                return "同意";
            case 2:
                return "不同意";
            default:
                return "待审批";
        }
    }

    public static String isNull(String text) {
        // Null and empty text both show the "none" placeholder.
        return TextUtils.isEmpty(text) ? "无" : text;
    }

    public static String getAssessmentType(int assessmenttype) {
        // 1 is a re-assessment; any other value, 0 included, is shown as the first assessment.
        return assessmenttype == 1 ? "复评" : "初评";
    }

    public static String getUrineTestName(int urinetesttype) {
        // 1 is periodic and 2 random; any other value gets the generic label.
        switch (urinetesttype) {
            case 1:
                return "定期尿检";
            case 2:
                return "随机尿检";
            default:
                return "其他尿检";
        }
    }

    public static String getUrineTestResult(int urinetestresult) {
        switch (urinetestresult) {
            // 0 is negative and 1 positive; any other value reads as not tested, so the default is
            // never shown as negative.
            case 0:
                return "阴性";
            case 1:
                return "阳性";
            default:
                return "未检测";
        }
    }
}
