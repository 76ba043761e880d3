/*
 * Page start and end calls do nothing here, and the page mode is only stored.
 */
package com.umeng.analytics;

/**
 * A stand-in for Umeng's MobclickAgent (page analytics), which is not served and reports to a
 * network service. It keeps the members the app calls and records nothing.
 */
public final class MobclickAgent {
    private static PageMode pageMode;

    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
