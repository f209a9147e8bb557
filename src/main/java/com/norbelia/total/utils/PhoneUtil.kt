package com.norbelia.total.utils

import android.content.Context
import android.os.Build

/** The device's model and Android version, sent with feedback. */
object PhoneUtil {

    @JvmStatic
    fun getMobileModel(context: Context): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""
}
