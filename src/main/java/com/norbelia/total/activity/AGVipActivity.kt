/*
 * Builds the VIP purchase screen in code as one vertical column: a title, an optional line naming
 * the function passed in the intent, the benefits text and a buy button. The button hands the
 * purchase to PurchaseStore. A paid result reports RESULT_OK to the caller and closes the screen.
 * Any other result shows a toast and leaves the screen open.
 */
package com.norbelia.total.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.billing.PurchaseStore
import com.norbelia.dog.R
import com.norbelia.total.utils.ToastUtils

/**
 * The VIP page: what the permanent VIP unlocks, the paid function that led here, and the purchase
 * button. A paid purchase returns RESULT_OK and closes the page; an unpaid one keeps it open.
 */
class AGVipActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FUNCTION_NAME = "functionName"
    }

    /**
     * Only this class assigns it, in onCreate. Reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buyButton: Button
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.vip_title)
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px. The same value pads the root
        // and the gaps around the benefits text.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(this).apply {
            text = getString(R.string.vip_title)
            textSize = 22f
        })
        // The extra is optional. When it is absent, no line is added and the benefits text
        // directly follows the title.
        intent.getStringExtra(EXTRA_FUNCTION_NAME)?.let { name ->
            root.addView(TextView(this).apply { text = getString(R.string.vip_function_needs_vip, name) })
        }
        root.addView(TextView(this).apply {
            text = getString(R.string.vip_benefits)
            setPadding(0, padding, 0, padding)
        })
        buyButton = Button(this).apply {
            text = getString(R.string.vip_buy_permanent)
            setOnClickListener { buy() }
        }
        root.addView(buyButton)
        setContentView(root)
    }

    private fun buy() {
        // The purchase result arrives in the callback, so the page stays on screen until
        // PurchaseStore answers.
        PurchaseStore.purchasePermanentVip(this) { paid ->
            if (paid) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.showShort(R.string.vip_purchase_unavailable)
            }
        }
    }
}
