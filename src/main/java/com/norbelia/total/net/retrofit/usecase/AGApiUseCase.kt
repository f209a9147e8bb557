package com.norbelia.total.net.retrofit.usecase

import com.norbelia.total.bean.BaseResponse
import com.norbelia.total.bean.FreeWeather
import com.norbelia.total.bean.NetWorkParams
import com.norbelia.total.common.ApiConstant
import com.norbelia.total.net.retrofit.ApiService
import com.norbelia.total.net.retrofit.GranaryConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Calls to the app's server. Each call runs on an IO thread and answers on the main thread; a
 * reply whose code is not 0 arrives as an error with the server's message.
 */
class AGApiUseCase {

    private val api: ApiService = Retrofit.Builder()
        .baseUrl(ApiConstant.BASE_URL)
        .client(GranaryConfig.client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun feedBack(
        packageName: String,
        content: String,
        contact: String,
        appName: String,
        mobileModel: String,
        appVersion: String,
        osVersion: String
    ): Observable<Any> = api.feedBack(
        mapOf(
            "package_name" to packageName,
            "content" to content,
            "contact" to contact,
            "app_name" to appName,
            "mobile_model" to mobileModel,
            "app_version" to appVersion,
            "os_version" to osVersion
        )
    ).map { it.check(); it.data ?: Unit }.onMain()

    fun getDailyWeather(): Observable<FreeWeather> =
        api.getDailyWeather().map { it.check(); it.data ?: FreeWeather() }.onMain()

    fun getNetWorkParams(packageName: String): Observable<NetWorkParams> =
        api.getNetWorkParams(packageName).map { it.check(); it.data ?: NetWorkParams() }.onMain()

    private fun BaseResponse<*>.check() {
        if (code != 0) throw IllegalStateException(msg ?: "server error $code")
    }

    private fun <T : Any> Observable<T>.onMain(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
