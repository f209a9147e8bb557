package com.norbelia.total.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.norbelia.ads.utils.AnguoAds
import com.norbelia.total.R
import com.norbelia.total.activity.AGAboutActivity

/** The framework's dialogs. */
object DialogUtils {

    /**
     * The exit dialog shown on back: exit closes the activity, cancel keeps it. With [showAd] it
     * carries a banner box, with [onShareClick] a share button, with [isShowAbout] an about button.
     */
    @JvmStatic
    fun exitDialog(
        activity: Activity,
        showAd: Boolean,
        onShareClick: View.OnClickListener? = null,
        isShowAbout: Boolean = false
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.exit_title)
            .setMessage(R.string.exit_message)
            .setPositiveButton(R.string.exit_confirm) { _, _ -> activity.finish() }
            .setNegativeButton(R.string.exit_cancel, null)
        if (showAd) {
            val adBox = FrameLayout(activity)
            AnguoAds.showBannerAd(activity, adBox, "", 0)
            builder.setView(adBox)
        }
        if (onShareClick != null) {
            builder.setNeutralButton(R.string.exit_share) { _, _ -> onShareClick.onClick(activity.window.decorView) }
        } else if (isShowAbout) {
            builder.setNeutralButton(R.string.about) { _, _ ->
                activity.startActivity(Intent(activity, AGAboutActivity::class.java))
            }
        }
        return builder.show()
    }
}
