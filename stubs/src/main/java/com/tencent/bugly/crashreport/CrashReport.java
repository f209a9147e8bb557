// Stand-in for Bugly's CrashReport (not served): crash reports stay on the device, where the
// framework's own crash handler writes them; this only records that reporting was started.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private static Context appContext;

    private CrashReport() {
    }

    public static void initCrashReport(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
