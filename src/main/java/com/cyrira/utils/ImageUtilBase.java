/*
 * Turns a picked image's Uri into a filesystem path according to its form. File URIs give their
 * path directly. Document URIs are routed by provider authority, either to a path built under
 * external storage or to a query of the media or downloads tables. Other content URIs are queried
 * as they are. Each query goes through getDataColumn, which reads the _data column of the first
 * matching row and yields null when there is no row or any error.
 */
package com.cyrira.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Image file helpers.
 */
public class ImageUtilBase {

    /**
     * The file path behind a picked image: file:// URIs, content:// media URIs and the documents
     * providers (external storage, downloads, media). null when no path can be found.
     */
    public static String getImagePathFromUri(Context ctx, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // This check comes before the plain content branch because document URIs also use the
        // content scheme, and querying them directly would skip the provider-specific lookup. It
        // needs KitKat, where DocumentsContract first appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(ctx, uri)) {
            return getDocumentPath(ctx, uri);
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(ctx, uri, null, null);
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getDocumentPath(Context ctx, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String authority = uri.getAuthority();
        if ("com.android.externalstorage.documents".equals(authority)) {
            // A primary-volume id such as "primary:DCIM/a.jpg" becomes the external storage
            // directory plus "/DCIM/a.jpg"; ids of other volumes fall through to null.
            String[] split = docId.split(":");
            if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            if (docId.startsWith("raw:")) {
                return docId.substring(4);
            }
            try {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                return getDataColumn(ctx, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("com.android.providers.media.documents".equals(authority)) {
            String[] split = docId.split(":");
            Uri contentUri;
            // A media id like "image:17" picks the table by its prefix and selects the row whose
            // _id is 17.
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                return null;
            }
            return getDataColumn(ctx, contentUri, MediaStore.MediaColumns._ID + " = ?", new String[]{split[1]});
        }
        return null;
    }

    private static String getDataColumn(Context ctx, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = ctx.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
