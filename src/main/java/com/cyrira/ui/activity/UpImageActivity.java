/*
 * Lets a screen collect up to maxImages gallery photos, show them in a horizontal list and upload
 * each one to OSS as soon as it is picked. pickImage starts the gallery. onActivityResult decodes
 * the chosen file, appends it to bitmaps (which the adapter shares) and hands it to uploadFile.
 * uploadFile's callback records the URL in imageUrls on the UI thread or, on failure, takes the
 * picture back out. A subclass calls showImagesIn in onCreate before any picture arrives, and
 * reads the results with uploadedUrls when submitting.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.adapter.UpImageAdapter;
import com.cyrira.component.bean.TextBean;
import com.cyrira.utils.ImageUtilBase;
import com.cyrira.utils.MD5;
import com.cyrira.utils.OSSUtils;
import com.cyrira.utils.StringUtil;
import com.cyrira.utils.ThreadPoolManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen with a row of picked photos (NameProve, SchoolProve, Pingjia, Weiquang). Each photo is
 * uploaded as soon as it is picked; the add button hides while the row holds maxImages.
 * Public because EventBus calls onImageRemoved by reflection.
 */
public abstract class UpImageActivity<T extends SimplePresenter> extends BaseViewActivity<T> {

    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    private static final int PICK_IMAGE = 0;
    private final int maxImages;
    /**
     * Handed to UpImageAdapter by reference, so adding or removing here changes what the list
     * shows once notifyDataSetChanged runs.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * URL of each uploaded picture. A picture removed from the list is no longer read from here.
     */
    Map<Bitmap, String> imageUrls = new HashMap<>();
    UpImageAdapter upImageAdapter;

    UpImageActivity(int maxImages) {
        this.maxImages = maxImages;
    }

    /**
     * The screen's add-photo button (a bound view).
     */
    abstract View addImageButton();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onImageRemoved receives TextBean
        // events only while the screen exists.
        EventBus.getDefault().register(this);
    }

    /**
     * adapterType as UpImageAdapter takes it: it decides when a removal posts TextBean.
     */
    void showImagesIn(RecyclerView recyclerView, int adapterType) {
        // The adapter is created here, so onActivityResult and the failure callback depend on this
        // having run first; otherwise upImageAdapter is null.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        upImageAdapter = new UpImageAdapter(adapterType, bitmaps);
        recyclerView.setAdapter(upImageAdapter);
    }

    void pickImage() {
        Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(photoIntent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick usually returns no Intent, so that case is skipped.
        if (requestCode == PICK_IMAGE && data != null) {
            String path = ImageUtilBase.getImagePathFromUri(this, data.getData());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves width and height, so a 4000×3000 photo decodes as 2000×1500.
            // RGB_565 stores two bytes per pixel instead of four, giving about 6 MB rather than 48
            // MB.
            options.inSampleSize = 2;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // decodeFile returns null when the file cannot be decoded, and then nothing is added
            // or uploaded.
            if (bitmap == null) {
                return;
            }
            bitmaps.add(bitmap);
            upImageAdapter.notifyDataSetChanged();
            // With maxImages 3, the third picture brings the size to 3 and hides the button.
            if (bitmaps.size() >= maxImages) {
                addImageButton().setVisibility(View.GONE);
            }
            // The upload reads the file at path, while the decoded bitmap is what later keys the
            // URL.
            uploadFile(bitmap, path);
        }
    }

    /**
     * Sent by UpImageAdapter when a picture was removed and the list has room again.
     */
    @Subscribe
    public void onImageRemoved(TextBean textBean) {
        addImageButton().setVisibility(View.VISIBLE);
    }

    public void uploadFile(final Bitmap bitmap, final String path) {
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                // The object key is the MD5 of the current time plus ten random characters, so two
                // uploads in the same millisecond still get different keys.
                OSSUtils.getInstance(UpImageActivity.this)
                        .uploadFile(MD5.getMD5(System.currentTimeMillis() + StringUtil.randStr(10)), path,
                                new OSSUtils.OSSCallBack() {
                                    @Override
                                    public void progress(PutObjectRequest request, long currentSize, long totalSize) {
                                    }

                                    @Override
                                    public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                                        // Any status other than 200 is handled the same way as a
                                        // failure.
                                        if (200 == result.getStatusCode()) {
                                            final String url = OSSUtils.ENDPOINT + "/" + OSSUtils.BUCKET + "/" + request.getObjectKey();
                                            // The callback may run off the main thread. Posting
                                            // the write keeps imageUrls touched only on the UI
                                            // thread, where uploadedUrls reads it.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    imageUrls.put(bitmap, url);
                                                }
                                            });
                                        } else {
                                            onFailure();
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        // The picture leaves the list, so it can be picked again.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Once the picture is removed, uploadedUrls no
                                                // longer waits for it.
                                                bitmaps.remove(bitmap);
                                                upImageAdapter.notifyDataSetChanged();
                                                addImageButton().setVisibility(View.VISIBLE);
                                                showToast("图片上传失败");
                                            }
                                        });
                                    }
                                });
            }
        });
    }

    /**
     * The uploaded pictures' urls joined by commas, or null, after a toast, while one is still
     * uploading.
     */
    String uploadedUrls() {
        StringBuilder urls = new StringBuilder();
        // Follows list order, so URLs come out in the order the pictures were picked; an empty
        // list yields "".
        for (Bitmap bitmap : bitmaps) {
            String url = imageUrls.get(bitmap);
            // A single picture without a URL makes the whole result null. For example, with two
            // pictures where the second is still uploading, the loop stops at the second.
            if (url == null) {
                showToast("图片上传中，请稍候");
                return null;
            }
            if (urls.length() > 0) {
                urls.append(",");
            }
            urls.append(url);
        }
        return urls.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
