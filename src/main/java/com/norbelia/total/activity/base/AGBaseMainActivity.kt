package com.norbelia.total.activity.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.norbelia.total.AnGuo

/**
 * The base of an app's main screen: on creation it starts the update check and the permission
 * request, and back shows the exit dialog instead of closing the screen.
 */
open class AGBaseMainActivity : AGThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callbacks added later (such as a screen's own back handling) are asked first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnGuo.onBackPressed(this@AGBaseMainActivity)
            }
        })
        AnGuo.onCreate(this)
    }
}
