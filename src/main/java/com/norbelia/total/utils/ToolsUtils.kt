package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.AGWeatherActivity

object ToolsUtils {

    @JvmStatic
    fun openWeather(context: Context) {
        val intent = Intent(context, AGWeatherActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
