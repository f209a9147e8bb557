package com.norbelia.ads.utils

import android.util.Log
import com.norbelia.total.AnGuo
import com.norbelia.total.bean.NetWorkParams
import com.norbelia.total.common.ApiConstant
import com.norbelia.total.net.retrofit.usecase.AGApiUseCase
import com.norbelia.total.utils.UmUtils
import com.xuexiang.xupdate.utils.UpdateUtils

/**
 * The network params of this app, fetched from the app's server into [ApiConstant.APP_INFOS].
 * They switch the extras (ad box, other weather app, banner) for this channel and version.
 */
object AnGuoParams {

    private const val TAG = "AnGuoParams"

    @Volatile
    private var loading = false

    /** Fetches the params once at a time; a failure leaves the last params in place. */
    @JvmStatic
    fun initNetWorkParams() {
        if (loading || !AnGuo.isInitialized()) return
        loading = true
        val context = AnGuo.mContext
        AGApiUseCase().getNetWorkParams(context.packageName).subscribe({
            ApiConstant.APP_INFOS = it
            loading = false
        }, {
            Log.e(TAG, "initNetWorkParams: ${it.message}")
            loading = false
        })
    }

    @JvmStatic
    fun getNetWorkParams(): NetWorkParams? = ApiConstant.APP_INFOS

    /**
     * True only when the server's params for this app ask for the extras and name this app's
     * channel and version code.
     */
    @JvmStatic
    fun getNetParamsByChannelAndServiceVersion(): Boolean {
        val params = ApiConstant.APP_INFOS ?: return false
        if (!AnGuo.isInitialized() || !params.show_ad) return false
        val context = AnGuo.mContext
        return params.channel == UmUtils.getChannel(context) &&
            params.service_version == UpdateUtils.getVersionCode(context).toString()
    }

    val netParamsByChannelAndServiceVersion: Boolean
        @JvmName("netParamsByChannelAndServiceVersion") get() = getNetParamsByChannelAndServiceVersion()
}
