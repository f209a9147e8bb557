package com.norbelia.total.utils

import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The framework's log: messages at or below [currentLevel] go to logcat, and, once [createStream]
 * has opened one, to a dated file in the log directory. Levels: 1 error, 2 warn, 3 info, 4 debug,
 * 5 verbose. [currentStage] is the build stage (1 development ... 3 release).
 */
object Logger {

    @JvmStatic
    var currentLevel = 2

    @JvmStatic
    var currentStage = 3

    private var stream: PrintWriter? = null

    /** Opens (appending) the log file of today in [dir]. */
    @JvmStatic
    @Synchronized
    fun createStream(dir: File) {
        stream?.close()
        dir.mkdirs()
        val name = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) + ".log"
        stream = PrintWriter(FileWriter(File(dir, name), true), true)
    }

    @JvmStatic
    fun e(tag: String, msg: String) = log(1, tag, msg)

    @JvmStatic
    fun w(tag: String, msg: String) = log(2, tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String) = log(3, tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = log(4, tag, msg)

    @Synchronized
    private fun log(level: Int, tag: String, msg: String) {
        if (level > currentLevel) return
        when (level) {
            1 -> Log.e(tag, msg)
            2 -> Log.w(tag, msg)
            3 -> Log.i(tag, msg)
            else -> Log.d(tag, msg)
        }
        stream?.println(SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date()) + " $level/$tag: $msg")
    }
}
