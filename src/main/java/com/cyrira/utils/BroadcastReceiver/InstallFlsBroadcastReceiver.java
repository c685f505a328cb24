package com.cyrira.utils.BroadcastReceiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.orhanobut.logger.Logger;
import com.cyrira.utils.SPUtil;

/**
 * 类的用途：监听下载完成的广播，
 * 一旦下载完成的是记录的安装包，就弹出安装确认框提示用户安装
 */
public class InstallFlsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Only a finished download whose id equals the one stored under "fls_reference" opens the
     * installer. A missing extra reads as -1 and a missing stored id reads as 0, so those two
     * never match.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            long reference = 0l;
            //获取下载事件的id
            long myDownloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            reference = SPUtil.get("privoto_history_data", "fls_reference", 0L);
            if (reference == myDownloadID) {
                //根据id获取下载uri
                DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri downloadFileUri = dManager.getUriForDownloadedFile(myDownloadID);
                install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                // A receiver's context is not an Activity, and starting an activity from it
                // without the new-task flag throws; the installer may read the content uri only
                // through the grant.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }

        } catch (Exception e) {
            Logger.d(e.getMessage());
            Logger.d(e.toString());
            e.printStackTrace();
        }
    }
}
