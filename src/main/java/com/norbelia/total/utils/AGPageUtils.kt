package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.AGVipActivity

/** Opens the framework's own pages. */
object AGPageUtils {

    /**
     * Opens the VIP page; [functionName] names the paid function that led there. With an activity
     * and a [requestCode] the page is started for a result.
     */
    @JvmStatic
    @JvmOverloads
    fun openVip(context: Context, functionName: String? = null, requestCode: Int = -1) {
        val intent = Intent(context, AGVipActivity::class.java)
        if (functionName != null) intent.putExtra(AGVipActivity.EXTRA_FUNCTION_NAME, functionName)
        if (context is Activity) {
            if (requestCode >= 0) context.startActivityForResult(intent, requestCode) else context.startActivity(intent)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
