package com.norbelia.total.utils

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Makes a layout's toolbar the activity's action bar, with a title and a back arrow that closes it. */
object ToolbarUtils {

    @JvmStatic
    fun setToobar(@StringRes title: Int, toolbar: Toolbar, activity: AppCompatActivity) {
        toolbar.setTitle(title)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { activity.finish() }
    }
}
