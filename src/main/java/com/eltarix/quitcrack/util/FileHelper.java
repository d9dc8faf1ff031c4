/*
 * The avatar path is Constant.picturePath followed directly by the user name and .png.
 */
package com.eltarix.quitcrack.util;

import io.base.xmvp.view.base.Constant;

/**
 * 本地文件路径
 */
public class FileHelper {

    /**
     * 用户头像的本地路径
     */
    public static String getUserAvatarPath(String userName) {
        return Constant.picturePath + userName + ".png";
    }
}
