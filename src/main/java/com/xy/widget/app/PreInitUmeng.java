package com.xy.widget.app;

import com.umeng.commonsdk.UMConfigure;

import kotlin.Unit;

import utils.AppContextProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import appwidget.PrivacyConfig;

public final class PreInitUmeng extends Lambda implements Function0 {

    public static final PreInitUmeng INSTANCE = new PreInitUmeng();

    @Override
    public final Object invoke() {
        // Pre-initialises the Umeng SDK with the application context and the channel taken from
        // PrivacyConfig. Returns Unit so it can run as a Function0 task.
        UMConfigure.preInit(AppContextProvider.getApp(), "YOUR_UMENG_APPKEY", PrivacyConfig.INSTANCE.getChannel());
        return Unit.INSTANCE;
    }

    public PreInitUmeng() {
        super(0);
    }
}
