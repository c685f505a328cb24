package com.cyrira.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Asks whether to download a newer version; on yes DownloadManager fetches the apk and the
 * download id is stored under "privoto_history_data"/"fls_reference", where
 * InstallFlsBroadcastReceiver looks for it when the download completes.
 */
public class UpdateManager {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private Context context;
    /**
     * Text of the prompt; null shows a default text.
     */
    private String updateMsg;
    private String apkUrl;

    public UpdateManager(Context context, String updateMsg, String apkUrl) {
        this.context = context;
        this.updateMsg = updateMsg;
        this.apkUrl = apkUrl;
    }

    /**
     * Shows the update prompt. The caller has already found that the server's version is newer.
     */
    public void checkUpdateInfo() {
        new AlertDialog.Builder(context)
                .setTitle("软件版本更新")
                .setMessage(TextUtils.isEmpty(updateMsg) ? "有最新的软件包，是否下载更新？" : updateMsg)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        downloadApk();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void downloadApk() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle("版本更新");
        request.setMimeType(APK_MIME_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(apkUrl, null, APK_MIME_TYPE));
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = downloadManager.enqueue(request);
        SPUtil.put("privoto_history_data", "fls_reference", id);
    }
}
