/*
 * Keeps a file's MediaStore fields as strings and parses size and date on every read to format
 * them for display.
 */
package com.eltarix.quitcrack.model.im;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 本地文件：路径、名称、大小（字节）和最后修改时间（秒），取自 MediaStore
 */
public class FileItem implements Serializable {
    private final String filePath;
    private final String fileName;
    private final String fileSize;
    private final String date;

    public FileItem(String filePath, String fileName, String fileSize, String date) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.date = date;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getLongFileSize() {
        // This throws NumberFormatException when the stored size is null or not a whole number.
        return Long.parseLong(fileSize);
    }

    public CharSequence getFileSize() {
        long size = getLongFileSize();
        // Sizes strictly above 1 MiB show megabytes with two decimals. For example, 1572864 bytes
        // gives 1.50M, while exactly 1048576 bytes falls through and gives 1024K.
        if (size > 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fM", size / (1024.0 * 1024));
        }
        // Kilobytes are cut off by integer division, so 1536 bytes gives 1K. Sizes of 1024 bytes
        // or less show as bytes.
        return size > 1024 ? size / 1024 + "K" : size + "B";
    }

    public CharSequence getDate() {
        // date holds seconds, so it is multiplied by 1000 to get the milliseconds that Date
        // expects. The day is formatted in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(date) * 1000));
    }
}
