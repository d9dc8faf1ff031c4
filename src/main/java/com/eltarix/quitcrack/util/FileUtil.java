/*
 * Recursive file helpers. Both size and deletion walk the tree depth first, and treat anything
 * whose listFiles returns null as a plain file.
 */
package com.eltarix.quitcrack.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 文件夹大小（MB）
     */
    public static double getFolderSize(File file) {
        return getSize(file) / 1024.0 / 1024.0;
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // A missing file also lands here and adds 0, since its length is 0.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /**
     * 删除文件夹及其内容
     */
    public static void delFolder(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delFolder(child);
            }
        }
        // Children are deleted first because File.delete fails on a non-empty directory; failures
        // are ignored.
        file.delete();
    }

    /**
     * 验证文件是否存在
     */
    public static boolean scannerFile(String path) {
        return new File(path).exists();
    }
}
