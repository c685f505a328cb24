/*
 * Log directory on external storage, built once when the class loads; file names can be appended
 * directly.
 */
package com.privoto.library.utils;

import android.os.Environment;

import java.io.File;

/**
 * Storage paths. Directories end with File.separator.
 */
public class Path {

    public static final String ERROR_LOG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "privoto" + File.separator + "log" + File.separator;
}
