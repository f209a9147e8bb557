package com.norbelia.total.bean

/** The server's envelope: code 0 means success, msg tells the error otherwise. */
data class BaseResponse<T>(
    val code: Int = -1,
    val msg: String? = null,
    val data: T? = null
)
