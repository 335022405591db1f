/*
 * Application subclass that stores itself in a static field from its constructor; in onCreate it
 * installs a CrashHandler as the default handler for uncaught exceptions.
 */
package com.fenrodor.mj.common;

import android.app.Application;

/**
 * @Description: 程序全局类，单例模式，提供全局唯一实例
 */
public class AppContext extends Application {

    // Application实例
    private static AppContext instance;

    public AppContext() {
        instance = this;
    }

    public synchronized static AppContext getInstance() {
        if (null == instance) {
            instance = new AppContext();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initCrashHandler();
    }

    /**
     * 自定义捕获异常
     */
    private void initCrashHandler() {
        // The CrashHandler is built before this call, so it captures the handler that was the
        // default until now.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.newInstance());
    }

}
