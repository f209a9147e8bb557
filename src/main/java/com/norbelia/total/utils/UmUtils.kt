package com.norbelia.total.utils

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

/**
 * The statistics setup of the framework (the statistics SDK is a stand-in that sends nothing), the
 * app's channel and its shown name.
 */
object UmUtils {

    private const val CHANNEL_KEY = "UMENG_CHANNEL"
    private const val DEFAULT_CHANNEL = "local"

    var isDebug = false
        private set

    /** The device id used for statistics, once [getAndInitOaid] has read it. */
    var oaid: String? = null
        private set

    @JvmStatic
    fun init(context: Application, isDebug: Boolean) {
        this.isDebug = isDebug
    }

    @JvmStatic
    fun getAndInitOaid(context: Context) {
        oaid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /** The channel named by the manifest's UMENG_CHANNEL meta-data, "local" without one. */
    @JvmStatic
    fun getChannel(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(CHANNEL_KEY) ?: DEFAULT_CHANNEL
    } catch (e: PackageManager.NameNotFoundException) {
        DEFAULT_CHANNEL
    }

    /** The app's label as the launcher shows it. */
    @JvmStatic
    fun getRealAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
