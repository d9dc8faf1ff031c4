/*
 * Wraps one directory; clear deletes the directory and everything inside it through
 * FileUtil.delFolder.
 */
package com.eltarix.quitcrack.util;

import java.io.File;

/**
 * 磁盘缓存目录，退出登录和清除缓存时清空
 */
public class ACache {
    private final File dir;

    public ACache(File dir) {
        this.dir = dir;
    }

    public void clear() {
        FileUtil.delFolder(dir);
    }
}
