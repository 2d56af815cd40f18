/*
 * Holds install referrer details, which the generated Moshi adapter maps to snake_case JSON keys.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePlayData(
    @Json(name = "referrer")
    val referrer: String?,
    @Json(name = "referrer_click_time")
    val referrerClickTime: Long?,
    @Json(name = "install_begin_time")
    val installBeginTime: Long?
)
