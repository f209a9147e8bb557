package com.norbelia.total.view.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.norbelia.total.R

/** A small modal box with a spinner and a text, built with [Build]. */
class LoadingDialog private constructor(context: Context, text: String?, cancelable: Boolean) : Dialog(context) {

    val textView: TextView

    init {
        val density = context.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
        }
        box.addView(ProgressBar(context))
        textView = TextView(context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            this.text = text ?: context.getString(R.string.loading)
        }
        box.addView(textView)
        setContentView(box)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
    }

    class Build(private val context: Context) {
        private var text: String? = null
        private var cancelable = false

        /** Null keeps the default "loading" text. */
        fun loadingText(text: String?) = apply { this.text = text }

        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun build() = LoadingDialog(context, text, cancelable)
    }
}
