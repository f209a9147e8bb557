package com.norbelia.total.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import com.norbelia.total.R

object MarketUtils {

    @JvmStatic
    fun isApplicationAvilible(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens this app's page in an app store; false when no store can open it. */
    @JvmStatic
    fun openMarket(context: Context, packageName: String = context.packageName): Boolean = try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        true
    } catch (e: ActivityNotFoundException) {
        ToastUtils.showShort(R.string.no_market)
        false
    }

    /**
     * Hands the APK download to the system's download manager, which shows its progress and, when
     * done, the file to install.
     */
    @JvmStatic
    fun downAppAndInstall(name: String, sizem: String, activity: Activity, downAppUrl: String): Long {
        if (downAppUrl.isBlank()) {
            ToastUtils.showShort(R.string.download_url_missing)
            return -1
        }
        val request = DownloadManager.Request(Uri.parse(downAppUrl))
            .setTitle(name)
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "$name.apk")
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = manager.enqueue(request)
        ToastUtils.showShort(activity.getString(R.string.downloading, name, sizem))
        return id
    }
}
