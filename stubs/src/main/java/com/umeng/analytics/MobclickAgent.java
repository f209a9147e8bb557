// Stand-in for Umeng's MobclickAgent (not served): page statistics are not sent anywhere; it keeps
// the name of the page that is currently resumed.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private static String currentPage;

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        currentPage = context.getClass().getName();
    }

    public static void onPause(Context context) {
        if (context.getClass().getName().equals(currentPage)) {
            currentPage = null;
        }
    }

    public static String getCurrentPage() {
        return currentPage;
    }
}
