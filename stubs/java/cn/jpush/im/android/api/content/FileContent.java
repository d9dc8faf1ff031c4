// JMessage stand-in: a file message's content; the file must exist and be within the service's size limit.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException;

import java.io.File;
import java.io.FileNotFoundException;

public class FileContent extends MessageContent {
    /** The largest file the service takes: 10 MB. */
    private static final long MAX_SIZE = 10L * 1024 * 1024;

    private final String localPath;
    private final String fileName;

    public FileContent(File file, String fileName) throws FileNotFoundException, JMFileSizeExceedException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        if (file.length() > MAX_SIZE) {
            throw new JMFileSizeExceedException("文件大小超过限制：" + file.length());
        }
        this.localPath = file.getAbsolutePath();
        this.fileName = fileName;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.file;
    }

    public String getFileName() {
        return fileName;
    }
}
