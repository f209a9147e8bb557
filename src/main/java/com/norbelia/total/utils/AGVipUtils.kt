package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity
import com.norbelia.billing.PurchaseStore
import com.norbelia.total.AnGuo

/** The VIP check: paid-only functions run for a permanent VIP and open the VIP page otherwise. */
object AGVipUtils {

    /** Whether the permanent VIP has been bought; false before the framework is initialised. */
    @JvmStatic
    fun isPermanentVip(): Boolean = AnGuo.isInitialized() && PurchaseStore.isPermanentVipPaid(AnGuo.mContext)

    /**
     * Runs [function] for a VIP. Otherwise opens the VIP page, naming [functionName], with
     * [requestCode], and [function] does not run.
     */
    @JvmStatic
    fun vipFunction(activity: FragmentActivity, requestCode: Int, functionName: String, function: () -> Unit) {
        if (isPermanentVip()) {
            function()
        } else {
            AGPageUtils.openVip(activity, functionName, requestCode)
        }
    }
}
