/*
 * Runs startup tasks through TaskRunner in the main process only, and skips them in every other
 * process the app spawns.
 */
package com.xy.widget.app;

import kotlin.LazyKt;
import android.app.Application;

import kotlin.Lazy;

import tasks.TaskRunner;

public final class MyApp extends Application {

    /**
     * Computed once on first getValue, so the process-name check is not repeated.
     */
    public final Lazy mainProcessLazy = LazyKt.lazy(IsMainProcess.INSTANCE);

    @Override
    public final void onCreate() {
        super.onCreate();
        if ((boolean) mainProcessLazy.getValue()) {
            //初始化友盟
            TaskRunner.run(PreInitUmeng.INSTANCE);
            //还原桌面缓存
            TaskRunner.run(RestoreWidgetCache.INSTANCE);
        }
    }
}
