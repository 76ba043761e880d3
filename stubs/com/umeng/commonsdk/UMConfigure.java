/*
 * Only stores the flags and the channel name; context, app key and secret are ignored and nothing
 * is started.
 */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * A stand-in for Umeng's UMConfigure (analytics SDK setup), which is not served and talks to a
 * network service. It keeps the members the app calls and only remembers their settings.
 */
public final class UMConfigure {
    private static boolean logEnabled;
    private static boolean preInited;
    private static boolean inited;
    private static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channelName) {
        preInited = true;
        channel = channelName;
    }

    public static void init(Context context, String appKey, String channelName, int deviceType, String pushSecret) {
        inited = true;
        channel = channelName;
    }
}
