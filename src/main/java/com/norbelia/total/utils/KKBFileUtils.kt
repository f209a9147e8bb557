package com.norbelia.total.utils

import android.content.Context
import java.io.File

/**
 * The framework's log and crash directories in the app's files, and the clean-up of old logs.
 */
object KKBFileUtils {

    /** Log and crash files older than this are deleted at start. */
    const val KEEP_DAYS = 7

    @JvmStatic
    fun getLogDir(context: Context): File = dir(context, "log")

    @JvmStatic
    fun getCrashDir(context: Context): File = dir(context, "crash")

    /** Deletes the files of the log and crash directories last changed more than [KEEP_DAYS] ago. */
    @JvmStatic
    fun deleteOldLogFile(context: Context) {
        val limit = System.currentTimeMillis() - KEEP_DAYS * 24L * 60 * 60 * 1000
        listOf(getLogDir(context), getCrashDir(context)).forEach { dir ->
            dir.listFiles()?.filter { it.isFile && it.lastModified() < limit }?.forEach { it.delete() }
        }
    }

    private fun dir(context: Context, name: String): File =
        File(context.filesDir, name).also { it.mkdirs() }
}
