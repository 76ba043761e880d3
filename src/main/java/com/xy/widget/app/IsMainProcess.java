/*
 * Reports, as a Kotlin function value, whether the current process is the app's main process, by
 * comparing the package name with the process name.
 */
package com.xy.widget.app;

import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.ProcessUtils;

import android.app.Application;
import android.os.Build;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IsMainProcess extends Lambda implements Function0 {

    public static final IsMainProcess INSTANCE = new IsMainProcess();

    @Override
    public final Object invoke() {
        // Uses Application.getProcessName on API 28 (P) and up, and ProcessUtils on older devices;
        // the two are equal only in the process named after the package.
        return Utils.getApp().getPackageName().equals(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : ProcessUtils.getCurrentProcessName());
    }

    public IsMainProcess() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
