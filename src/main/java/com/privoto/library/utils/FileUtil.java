/*
 * File helpers: looking up a size, creating the folders a path needs, and writing a string to a
 * file after creating its folders.
 */
package com.privoto.library.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtil {


    public static long getFileSize(String realPath) {
        File file = new File(realPath);
        if (file.exists()) {
            return file.length();
        }
        // -1 marks a missing file, distinct from an empty one of length 0.
        return -1;
    }

    /**
     * 逐级创建文件夹
     *
     * @param filepath
     * @return
     */
    public static File createNewFolder(String filepath) {

        if (TextUtils.isEmpty(filepath))
            throw new NullPointerException("filepath can not be null or empty");
        File file = new File(filepath);
        File folder;
        // Folder or file is decided by where the last separator falls relative to the last dot:
        // /a/b/c.txt creates /a/b, while /a/b.d/c, or a path with no dot at all (index -1), is
        // created in full.
        if (filepath.lastIndexOf(File.separator) > filepath.lastIndexOf(".")) {
            folder = file;
        } else {
            folder = new File(file.getParent());
        }
        if (!folder.exists()) {
            // Only folders are made; the file itself is returned uncreated.
            folder.mkdirs();
        }
        return file;
    }


    /**
     * @param buf  写入文件的字符串
     * @param path 要写到的文件路径
     * @return 成功返回path，失败返回null
     */
    public String writeString2File(String buf, String path) {
        FileOutputStream outputStream = null;
        try {
            // A path whose last part has no dot is made into a folder, so opening it as a stream
            // fails and null is returned.
            outputStream = new FileOutputStream(createNewFolder(path));
            outputStream.write(buf.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            // null tells the caller the write failed.
            path = null;
        } finally {
            try {
                // If opening failed, outputStream is null and this throws, which also leads to
                // null.
                outputStream.flush();
                outputStream.close();
            } catch (Exception e2) {
                e2.printStackTrace();
                path = null;
            }
            // Returning from finally yields path on success and null after any failure caught
            // above.
            return path;
        }

    }

}
