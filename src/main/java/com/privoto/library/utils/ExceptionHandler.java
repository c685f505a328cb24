/*
 * Installs itself as the process-wide handler for uncaught exceptions. On a crash it writes the
 * stack trace to a timestamped text file and shows a toast on a worker thread, waits for that
 * thread, then hands the exception to whichever handler was the default when this class was first
 * loaded. init must be called for any of this to take effect.
 */
package com.privoto.library.utils;

import android.content.Context;

import com.privoto.library.view.CustomToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <b>异常抓取</b>
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    //系统默认的UncaughtException处理类
    private static final Thread.UncaughtExceptionHandler sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private Context context;//程序的Context对象
    /**
     * Millisecond precision keeps the names of crash files written close together apart.
     */
    private SimpleDateFormat format;


    public ExceptionHandler(Context context) {
        this.context = context;
        format = new SimpleDateFormat("yyyyMMdd-HH_mm_ss_SSS");
    }

    /**
     * 设置该ExceptionHandler为程序的默认异常处理器
     */
    public void init() {
        // Covers every thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        handleException(ex);
        // 记录日志后交给系统默认处理器结束程序
        sDefaultHandler.uncaughtException(thread, ex);
    }

    private void handleException(final Throwable ex) {
        // The log is written on a new thread; uncaughtException waits for it before the default
        // handler ends the process.
        Thread thread = new Thread() {
            public void run() {
                saveLog(ex);
                CustomToast.showToast(context, "很抱歉,程序出现异常,即将退出");
            }
        };
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, so the default handler may run before logging
            // finishes.
            e.printStackTrace();
        }
    }

    private void saveLog(final Throwable ex) {
        PrintStream printStream = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            printStream = new PrintStream(baos);
            // The trace is rendered into memory first so it can be written out as one string.
            ex.printStackTrace(printStream);
            byte[] data = baos.toByteArray();
            String errInfo = new String(data);
            // writeString2File creates missing folders; a failure here is only printed, so the
            // default handler still runs.
            new FileUtil().writeString2File(errInfo, Path.ERROR_LOG_PATH + format.format(new Date()) + ".txt");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (printStream != null) {
                    printStream.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
