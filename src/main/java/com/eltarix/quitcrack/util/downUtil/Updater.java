/*
 * A singleton that turns an UpdaterConfig into a system DownloadManager request for an APK and
 * enqueues it. Set logging with showLog before calling download. The config must come from
 * UpdaterConfig.Builder, because download reads its fields directly.
 */
package com.eltarix.quitcrack.util.downUtil;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

/**
 * 用系统 DownloadManager 下载安装包；下载 id 存在 DownLoadReceiver 读取的位置（"downloadcomplete" 的 "refernece"），
 * 下载完成后由它安装
 */
public class Updater {
    private static final Updater updater = new Updater();
    private boolean showLog;

    public static Updater get() {
        return updater;
    }

    public Updater showLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public void download(UpdaterConfig config) {
        Uri uri = Uri.parse(config.fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(config.title);
        request.setDescription(config.description);
        request.setAllowedNetworkTypes(config.allowedNetworkTypes);
        request.setMimeType("application/vnd.android.package-archive");
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the app's external Downloads folder, named after the URL's last
        // path segment, which leaves out any query string.
        request.setDestinationInExternalFilesDir(config.context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        if (config.canMediaScanner) {
            request.allowScanningByMediaScanner();
        }
        DownloadManager manager = (DownloadManager) config.context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(request);
        // A single key holds the id, so each new download overwrites it and an earlier download's
        // id is lost.
        config.context.getSharedPreferences("downloadcomplete", 0).edit().putLong("refernece", id).apply();
        if (showLog) {
            Log.d("Updater", "开始下载 " + config.fileUrl + "，下载 id " + id);
        }
    }
}
