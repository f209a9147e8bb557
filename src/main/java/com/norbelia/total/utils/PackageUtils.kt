package com.norbelia.total.utils

import android.content.Context

object PackageUtils {

    /** Opens the installed app's launcher screen; false when the app cannot be started. */
    @JvmStatic
    fun openPackage(context: Context, packageName: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        context.startActivity(intent)
        return true
    }
}
