package com.norbelia.total.utils

import android.widget.Toast
import androidx.annotation.StringRes
import com.norbelia.total.AnGuo

/** Toasts on the application's context. */
object ToastUtils {

    @JvmStatic
    fun showShort(msg: String?) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(@StringRes resId: Int) = show(AnGuo.mContext.getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(msg: String?) = show(msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun showLong(@StringRes resId: Int) = show(AnGuo.mContext.getString(resId), Toast.LENGTH_LONG)

    private fun show(msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(AnGuo.mContext, msg, duration).show()
    }
}
