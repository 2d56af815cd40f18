/*
 * Holds a server reply's success flag, read from the "success" key.
 */
package com.fenlavik.tracker.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseResponse(
    @Json(name = "success")
    val success: Boolean
)
