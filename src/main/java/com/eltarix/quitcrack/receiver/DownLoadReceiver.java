/*
 * Handles download-finished broadcasts. When the finished download's id matches the id saved under
 * "refernece" in the "downloadcomplete" preferences, it finds that download's local file and asks
 * the system to open it as an installable APK. queryDownloadedApk does the lookup through
 * DownloadManager. It returns null unless the download succeeded and has a local URI, so onReceive
 * stops quietly for failed or unfinished downloads.
 */
package com.eltarix.quitcrack.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * 下载完成事件广播接收者
 */

public class DownLoadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) return;

        //下载ID
        long refernece = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // 下载完成的下载id
        long downReference = context.getSharedPreferences("downloadcomplete", 0).getLong("refernece", 0);

        // Completions of other downloads are ignored. An intent without the extra gives -1, which
        // matches only if -1 was stored.
        if (downReference == refernece) {
            DownloadManager manager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            File apkFile = queryDownloadedApk(context, downReference);
            // 下载未成功时没有可安装的文件
            if (apkFile == null) return;
            intent1.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
            // 加这句代码否则出错
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting the activity can throw, for example ActivityNotFoundException when nothing
            // handles the intent; the error is only printed.
            try {
                context.startActivity(intent1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取已经下载的APK路径
     */
    public static File queryDownloadedApk(Context context, long downloadId) {
        File targetApkFile = null;
        DownloadManager downloader = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // -1 is the value onReceive gets when the id extra is missing, so the query is skipped and
        // null is returned.
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // With this status filter a failed, pending or running download gives an empty cursor,
            // and the method returns null.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur
                            .getString(cur
                                    .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                // The cursor is closed whether or not a row was found.
                cur.close();
            }
        }
        return targetApkFile;
    }
}
