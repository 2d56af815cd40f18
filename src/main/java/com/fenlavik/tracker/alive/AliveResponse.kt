/*
 * Reply to an alive request; only a true success flag ends retries.
 */
package com.fenlavik.tracker.alive

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliveResponse(
    @Json(name = "success")
    val success: Boolean
)
