package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norbelia.total.activity.AGFeedBackActivity
import com.norbelia.total.common.ApiConstant

object SettingUtils {

    @JvmStatic
    fun fiveStar(context: Context) {
        MarketUtils.openMarket(context)
    }

    @JvmStatic
    fun feedBack(context: Context) {
        val intent = Intent(context, AGFeedBackActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens a web page (a server-relative address is taken from the app's server). */
    @JvmStatic
    fun openX5H5Acvitiy(activity: Activity, url: String?, title: String) {
        val address = ApiConstant.resolve(url) ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)).putExtra(Intent.EXTRA_TITLE, title))
    }
}
