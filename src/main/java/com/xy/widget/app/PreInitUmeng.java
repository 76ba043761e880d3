/*
 * Pre-initialises the Umeng SDK with the application context, an app key and the channel from
 * VersionHolder, as a Function0 task.
 */
package com.xy.widget.app;

import com.umeng.commonsdk.UMConfigure;

import kotlin.Unit;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.widget.photo.VersionHolder;

public final class PreInitUmeng extends Lambda implements Function0 {

    public static final PreInitUmeng INSTANCE = new PreInitUmeng();

    @Override
    public final Object invoke() {
        // This is only the preInit step; it runs before any full initialisation, which this class
        // does not perform.
        UMConfigure.preInit(Utils.getApp(), "YOUR_UMENG_APPKEY", VersionHolder.INSTANCE.getChannel());
        // Returns Unit to satisfy Function0's Object return type.
        return Unit.INSTANCE;
    }

    public PreInitUmeng() {
        super(0);
    }
}
