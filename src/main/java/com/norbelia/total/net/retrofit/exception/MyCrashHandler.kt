package com.norbelia.total.net.retrofit.exception

import android.content.Context
import android.os.Build
import com.xuexiang.xupdate.utils.UpdateUtils
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes an uncaught exception with the app and device versions to a file of the crash directory,
 * then hands it to the handler that was there before, which ends the process as usual.
 */
class MyCrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var previous: Thread.UncaughtExceptionHandler? = null
    private var crashDir: File? = null
    private var versionName = ""

    /** Registers once; a second call only changes the directory. */
    fun register(context: Context, crashDir: File) {
        this.crashDir = crashDir
        versionName = UpdateUtils.getVersionName(context)
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !== this) {
            previous = current
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            writeCrash(t, e)
        } catch (ignored: Exception) {
        }
        previous?.uncaughtException(t, e)
    }

    /** Returns the file written, or null without a crash directory. */
    fun writeCrash(t: Thread, e: Throwable): File? {
        val dir = crashDir ?: return null
        dir.mkdirs()
        val time = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(Date())
        val file = File(dir, "crash_$time.txt")
        PrintWriter(file).use {
            it.println("app version: $versionName")
            it.println("android: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}), ${Build.MANUFACTURER} ${Build.MODEL}")
            it.println("thread: ${t.name}")
            e.printStackTrace(it)
        }
        return file
    }

    companion object {
        private val INSTANCE = MyCrashHandler()

        @JvmStatic
        fun getInstance(): MyCrashHandler = INSTANCE
    }
}
