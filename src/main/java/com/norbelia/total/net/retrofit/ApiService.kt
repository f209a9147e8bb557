package com.norbelia.total.net.retrofit

import com.norbelia.total.bean.BaseResponse
import com.norbelia.total.bean.FreeWeather
import com.norbelia.total.bean.NetWorkParams
import com.norbelia.total.common.ApiConstant
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app server's calls. */
interface ApiService {

    @POST(ApiConstant.FEEDBACK)
    fun feedBack(@Body body: Map<String, String>): Observable<BaseResponse<Any>>

    @GET(ApiConstant.WEATHER_DAILY)
    fun getDailyWeather(): Observable<BaseResponse<FreeWeather>>

    @GET(ApiConstant.NET_PARAMS)
    fun getNetWorkParams(@Query("package_name") packageName: String): Observable<BaseResponse<NetWorkParams>>
}
