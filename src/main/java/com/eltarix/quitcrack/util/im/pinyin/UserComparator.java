package com.eltarix.quitcrack.util.im.pinyin;

import android.text.TextUtils;

import cn.jpush.im.android.api.model.UserInfo;

import java.util.Comparator;

/**
 * Orders users by the initial of their shown name: note name first, then nickname, then user name.
 */
public class UserComparator implements Comparator<UserInfo> {

    @Override
    public int compare(UserInfo o1, UserInfo o2) {
        String o1Title = o1.getNotename();
        if (TextUtils.isEmpty(o1Title)) {
            o1Title = o1.getNickname();
            if (TextUtils.isEmpty(o1Title)) {
                o1Title = o1.getUserName();
            }
        }
        String o2Title = o2.getNotename();
        if (TextUtils.isEmpty(o2Title)) {
            o2Title = o2.getNickname();
            if (TextUtils.isEmpty(o2Title)) {
                o2Title = o2.getUserName();
            }
        }
        // The chosen name must be non-empty. Only its first character counts, regardless of case,
        // so users with the same initial compare as equal.
        o1Title = HanyuPinyin.getInstance().getStringPinYin(o1Title.substring(0, 1));
        o2Title = HanyuPinyin.getInstance().getStringPinYin(o2Title.substring(0, 1));
        return o1Title.compareToIgnoreCase(o2Title);
    }
}
