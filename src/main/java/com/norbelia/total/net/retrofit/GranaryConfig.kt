package com.norbelia.total.net.retrofit

import android.content.Context
import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The network setup shared by the app's server calls. */
object GranaryConfig {

    private const val TAG = "GranaryConfig"

    /** In debug, each call's method, address and answer code are logged. */
    var isDebug = false
        private set

    /** One client for all calls; calls made before init use it too. */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val response = chain.proceed(chain.request())
                if (isDebug) Log.d(TAG, "${chain.request().method} ${chain.request().url} -> ${response.code}")
                response
            }
            .build()
    }

    @JvmStatic
    fun init(context: Context, isDebug: Boolean) {
        this.isDebug = isDebug
    }
}
