package com.norbelia.total.bean

/**
 * Network params of an app as the server gives them: the pages of this app, and for another app
 * (such as the weather app) its name and download.
 */
data class NetWorkParams(
    val package_name: String = "",
    val channel: String = "",
    val service_version: String = "",
    val show_ad: Boolean = false,
    val help_url: String? = null,
    val policy_url: String? = null,
    val agreement_url: String? = null,
    val name: String = "",
    val apk_file_size: String = "0.0",
    val down_app_url: String = ""
)
