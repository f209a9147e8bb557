package com.norbelia.total.common

import com.norbelia.total.bean.NetWorkParams

/**
 * Addresses of the app's server and state shared with the framework. The server address is the
 * system property "app.server", by default the server on this machine.
 */
object ApiConstant {

    const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"

    /** Read on each use, so a test or a run can point the app at another server. */
    @JvmStatic
    val BASE_URL: String
        get() = System.getProperty("app.server", DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }

    const val FEEDBACK = "feedback"
    const val WEATHER_DAILY = "weather/daily"
    const val NET_PARAMS = "params"

    @JvmStatic
    val APP_UPDATE_URL: String
        get() = BASE_URL + "update/check"

    @JvmStatic
    val PRIVACY_POLICY_URL: String
        get() = BASE_URL + "pages/policy.html"

    @JvmStatic
    val USER_AGREEMENT_URL: String
        get() = BASE_URL + "pages/agreement.html"

    /** The network params of this app, once fetched from the server. */
    @JvmField
    var APP_INFOS: NetWorkParams? = null

    /** Whether the ad SDK was initialized; the ad stand-in never shows an ad. */
    @JvmField
    var INIT_AD_APPID_PANGOLIN = false

    /** Resolves a server-relative address such as "pages/help.html" against [BASE_URL]. */
    @JvmStatic
    fun resolve(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return if (url.startsWith("http://") || url.startsWith("https://")) url else BASE_URL + url.removePrefix("/")
    }
}
