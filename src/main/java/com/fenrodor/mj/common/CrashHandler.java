/*
 * Uncaught-exception handler that prints the throwable's message and walks its stack trace. It
 * then hands the same thread and throwable on to the default handler that was installed when it
 * was built.
 */
package com.fenrodor.mj.common;

/**
 * @Description: 捕获异常
 */
public class CrashHandler extends Exception implements Thread.UncaughtExceptionHandler {

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
        // Read at construction time, so building this before installing it keeps the earlier
        // handler rather than itself; it is null if none was set.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static CrashHandler newInstance() {
        return new CrashHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // After handleException, every throwable, null included, goes on to the default handler.
        handleException(ex);
        if (defaultHandler != null) {
            // 系统处理不为空，则交给系统处理
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 自行对异常进行处理
     */
    private boolean handleException(Throwable ex) {
        // Returns false only for a null throwable; uncaughtException does not look at the result.
        boolean handled = false;
        if (ex == null) {
            return handled;
        }
        System.out.println(ex.getMessage());
        StringBuffer sb = new StringBuffer();
        StackTraceElement[] st = ex.getStackTrace();
        for (int i = 0; i < st.length; i++) {
            sb.append(st[i].toString() + "\n");
        }
        handled = true;
        return handled;
    }
}
