/*
 * Application subclass (Hilt's application root) that runs the base startup, then calls AnGuo.init
 * with itself.
 */
package com.norbelia.dog

import com.norbelia.total.AnGuo
import dagger.hilt.android.HiltAndroidApp
import unnamed.BaseApplication

@HiltAndroidApp
class MyApp:BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AnGuo.init(this)
    }


}
