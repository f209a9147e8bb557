package com.norbelia.total.view

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/** A short tip shown in the middle of the screen. */
object TipsToast {

    @JvmStatic
    fun showTips(context: Context, msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
