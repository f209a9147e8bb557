package com.norbelia.total.net.retrofit.exception

import com.norbelia.total.AnGuo
import com.norbelia.total.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * The message shown for a failed server call: no connection, a timeout, an HTTP error code, or the
 * server's own message.
 */
object ApiErrorCodeDesc {

    @JvmStatic
    fun getErrorMsg(e: Throwable): String {
        val context = AnGuo.mContext
        return when (e) {
            is ConnectException, is UnknownHostException -> context.getString(R.string.net_error_connect)
            is SocketTimeoutException -> context.getString(R.string.net_error_timeout)
            is HttpException -> context.getString(R.string.net_error_http, e.code())
            else -> e.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.net_error_unknown)
        }
    }
}
