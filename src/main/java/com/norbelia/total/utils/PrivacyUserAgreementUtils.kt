package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norbelia.total.common.ApiConstant

/**
 * Opens the privacy policy and the user agreement: the addresses the network params give, else the
 * pages of the app's server.
 */
object PrivacyUserAgreementUtils {

    /** [fromAgreement]: opened from the agreement screen, so the page keeps no history behind it. */
    @JvmStatic
    @JvmOverloads
    fun openPrivacyPolicy(context: Context, fromAgreement: Boolean = false) {
        open(context, ApiConstant.resolve(ApiConstant.APP_INFOS?.policy_url) ?: ApiConstant.PRIVACY_POLICY_URL, fromAgreement)
    }

    @JvmStatic
    fun openUserAgreement(context: Context) {
        open(context, ApiConstant.resolve(ApiConstant.APP_INFOS?.agreement_url) ?: ApiConstant.USER_AGREEMENT_URL, false)
    }

    private fun open(context: Context, url: String, noHistory: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (noHistory) intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
