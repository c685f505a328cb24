package com.cyrira.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads files to the object store. The endpoint is the setting "cyrira.oss"; an object is then
 * found at endpoint + "/" + BUCKET + "/" + objectKey.
 */
public class OSSUtils {

    public static final String ENDPOINT = System.getProperty("cyrira.oss", "http://127.0.0.1:8686");
    public static final String BUCKET = "cyrira-avatar";
    // Placeholders: the stand-in object store does not check signatures.
    private static final String ACCESS_KEY_ID = "placeholder-access-key-id";
    private static final String ACCESS_KEY_SECRET = "placeholder-access-key-secret";

    private static OSSUtils instance;
    private OSS oss;

    public interface OSSCallBack {
        void progress(PutObjectRequest request, long currentSize, long totalSize);

        void onSuccess(PutObjectRequest request, PutObjectResult result);

        void onFailure();
    }

    private OSSUtils(Context context) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        // Objects live at endpoint/bucket/objectKey, as the stand-in store expects.
        conf.setPathStyleAccessEnable(true);
        oss = new OSSClient(context.getApplicationContext(), ENDPOINT, credentialProvider, conf);
    }

    public static synchronized OSSUtils getInstance(Context ctx) {
        if (instance == null) {
            instance = new OSSUtils(ctx);
        }
        return instance;
    }

    /**
     * Uploads the local file under objectKey and waits for the answer, so call it off the main
     * thread. The callbacks run on the calling thread.
     */
    public void uploadFile(String objectKey, String localFilePath, final OSSCallBack callBack) {
        PutObjectRequest request = new PutObjectRequest(BUCKET, objectKey, localFilePath);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                callBack.progress(request, currentSize, totalSize);
            }
        });
        PutObjectResult result;
        try {
            result = oss.putObject(request);
        } catch (Exception e) {
            // ClientException, ServiceException, or a file that cannot be read.
            e.printStackTrace();
            callBack.onFailure();
            return;
        }
        callBack.onSuccess(request, result);
    }
}
