package com.norbelia.total.bean

/** The day's weather as the server gives it. */
data class FreeWeather(
    val city: String = "",
    val update_time: String = "",
    val wea: String = "",
    val tem: String = "",
    val tem_day: String = "",
    val tem_night: String = "",
    val win: String = "",
    val win_speed: String = "",
    val win_meter: String = "",
    val air: String = ""
)
