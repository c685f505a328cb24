package com.privoto.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Image loading through Universal Image Loader.
 */
public class ImageHelper {

    private static ImageHelper instance;

    private ImageHelper() {
    }

    public static synchronized ImageHelper getInstance() {
        if (instance == null) {
            instance = new ImageHelper();
        }
        return instance;
    }

    /**
     * Loader configuration: memory and disk cache (MD5 file names), a small thread pool and the
     * default display options. The caller builds it and passes it to init.
     */
    public ImageLoaderConfiguration.Builder getImageLoaderConfiguration(Context context) {
        return new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(getDisplayBuilder().build());
    }

    public void init(ImageLoaderConfiguration configuration) {
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * A new builder on every call, since callers set placeholders and displayers on it.
     */
    public DisplayImageOptions.Builder getDisplayBuilder() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    public void displayImage(String url, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * loadingRes shows while loading and for an empty url, failRes when loading fails.
     */
    public void displayImage(String url, ImageView imageView, int loadingRes, int failRes) {
        displayImage(url, imageView, getDisplayBuilder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(loadingRes)
                .showImageOnFail(failRes)
                .build());
    }
}
