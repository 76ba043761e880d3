package com.xy.widget.app;

import utils.AppContextProvider;

import utils.ProcessInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IsMainProcess extends Lambda implements Function0 {

    public static final IsMainProcess INSTANCE = new IsMainProcess();

    /**
     * This is true only when the current process name equals the package name. A named secondary
     * process gives false.
     */
    @Override
    public final Object invoke() {
        return AppContextProvider.getApp().getPackageName().equals(ProcessInfo.getProcessName());
    }

    public IsMainProcess() {
        // The arity is zero, matching Function0.
        super(0);
    }
}
