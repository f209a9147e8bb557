package com.norbelia.total.activity.base

import android.os.Bundle
import com.norbelia.total.R

/** A framework screen in the app's theme, whatever theme the manifest gives it. */
open class AGThemeActivity : AGBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
