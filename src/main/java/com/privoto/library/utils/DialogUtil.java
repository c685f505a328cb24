/*
 * Builds and shows dialogs over one activity: an image source picker that starts the camera or
 * gallery for a result, a loading dialog handed back unshown, confirm and alert dialogs that only
 * their buttons can close, and a titled item list. Each method builds a new dialog, and the held
 * activity is the only state.
 */
package com.privoto.library.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import com.privoto.library.R;

/**
 * <b>dialog等统一管理类</b><br>
 */

@SuppressLint("NewApi")
public class DialogUtil {

    /**
     * Serves as the dialog context and receives the picker's results in its onActivityResult.
     */
    protected Activity activity;

    public DialogUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 拍照获取图片
     */
    public void getPicChooseDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, android.app.AlertDialog.THEME_HOLO_LIGHT);
        dialog.setTitle("选择上传图片");
        dialog.setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's index in the array above.
                switch (which) {
                    case 0:// 拍照获取
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Request code 1 marks a camera result and 2 a gallery result; without
                        // EXTRA_OUTPUT the camera app returns only a small thumbnail in the result
                        // extras.
                        activity.startActivityForResult(intent1, 1);
                        break;
                    case 1:// 图库选择
                        Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The gallery result carries the chosen image's content URI as its data.
                        activity.startActivityForResult(intent2, 2);
                        break;

                    default:
                        break;
                }
            }
        });
        // A null listener lets the button simply dismiss the dialog.
        dialog.setNegativeButton("取消", null);
        dialog.show();

    }

    /**
     * 延迟加载，显示等待dialog
     *
     * @param msg
     */
    public ProgressDialog getLoadingDialog(String msg) {
        // The caller must show and dismiss the returned dialog; a null message falls back to the
        // default text.
        ProgressDialog dialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
        if (msg == null) {
            msg = "请稍后...";
        }
        dialog.setMessage(msg);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 内部进度条
        return dialog;
    }


    // 对话框选择确定或者取消
    public void showConfirmDialog(String title, String content, DialogInterface.OnClickListener confirm,
                                  DialogInterface.OnClickListener cancel) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        dialog.setTitle(title);
        // The content is padded with newline and carriage-return pairs, leaving blank space above
        // and below it.
        dialog.setMessage("\n\r" + content + "\n\r\n\r");
        dialog.setPositiveButton("确认", confirm);
        dialog.setNegativeButton("取消", cancel);
        AlertDialog confirmDialog = dialog.create();
        // Not cancelable, so back presses and outside touches do not close it; only the two
        // buttons do, even when their listener is null.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    // 弹出提示框
    public void alert(String title, String content, DialogInterface.OnClickListener confirm) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, android.app.AlertDialog.THEME_HOLO_LIGHT);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setPositiveButton("确认", confirm);
        AlertDialog confirmDialog = dialog.create();
        // As with the confirm dialog, the single confirm button is the only way to close it.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    /**
     * 带有标题的list的dialog
     */
    public void showListDialog(String title, String[] strs, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.app.AlertDialog.THEME_HOLO_LIGHT);

        // A null title leaves the dialog without one; the listener receives the index of the
        // tapped entry in strs.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(strs, listener);
        builder.setNegativeButton("取消", null);
        builder.show();

    }
}
