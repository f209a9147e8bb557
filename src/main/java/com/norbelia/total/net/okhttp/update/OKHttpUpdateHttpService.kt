/*
 * Carries the update library's GET and POST requests over the OkHttpClient held by OkHttpUtils.
 * Both methods build a Request, turning each parameter value into a string. Both hand the request
 * to one shared path that runs it asynchronously and reports the body text or an error to the
 * callback.
 */
package com.norbelia.total.net.okhttp.update

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.zhy.http.okhttp.OkHttpUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response

/**
 * The update check's network calls, made with the shared OkHttp client of OkHttpUtils.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {

    override fun asyncGet(url: String, params: MutableMap<String, Any>, callBack: IUpdateHttpService.Callback) {
        // toHttpUrl throws IllegalArgumentException on a malformed URL. Params become encoded
        // query pairs, so {a=1} on …/check gives …/check?a=1.
        val builder = url.toHttpUrl().newBuilder()
        params.forEach { (key, value) -> builder.addQueryParameter(key, value.toString()) }
        enqueue(Request.Builder().url(builder.build()).get().build(), callBack)
    }

    override fun asyncPost(url: String, params: MutableMap<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = FormBody.Builder()
        params.forEach { (key, value) -> body.add(key, value.toString()) }
        enqueue(Request.Builder().url(url).post(body.build()).build(), callBack)
    }

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        OkHttpUtils.getInstance().okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callBack.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on both branches. A 2xx code passes the body text, or an
                // empty string when there is no body. A 404 reports IOException("HTTP 404").
                response.use {
                    if (it.isSuccessful) {
                        callBack.onSuccess(it.body?.string() ?: "")
                    } else {
                        callBack.onError(IOException("HTTP ${it.code}"))
                    }
                }
            }
        })
    }
}
