package com.norbelia.total.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A settings row: its children come from the layout, a tap anywhere on it calls the listener. */
class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setOnItemClickListener(listener: (View) -> Unit) {
        setOnClickListener { listener(it) }
    }
}
