package com.norbelia.total.init

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

/**
 * Framework-wide helpers of the start: the application context and the WebView data directory.
 */
object AnguoUtils {

    lateinit var app: Application
        private set

    @JvmStatic
    fun init(context: Application) {
        app = context
    }

    /**
     * WebView refuses to share one data directory between processes (API 28+): a process other
     * than the main one gets its own directory suffix.
     */
    @JvmStatic
    fun webviewSetPath(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val processName = getProcessName(context)
        if (processName != null && processName != context.packageName) {
            WebView.setDataDirectorySuffix(processName)
        }
    }

    private fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
