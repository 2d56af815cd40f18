/*
 * Immutable purchase record whose eight non-null properties map one-to-one onto snake_case JSON
 * keys, read and written by the generated Moshi adapter.
 */
package com.fenlavik.tracker.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with PurchaseInfoStJsonAdapter, which Moshi finds by its
 * name.
 */
@JsonClass(generateAdapter = true)
data class PurchaseInfoSt(
    @Json(name = "purchase_type")
    val purchaseType: String,
    @Json(name = "order_id")
    val orderId: String,
    @Json(name = "product_id")
    val productId: String,
    @Json(name = "purchase_time")
    val purchaseTime: Long,
    @Json(name = "purchase_state")
    val purchaseState: Int,
    @Json(name = "purchase_token")
    val purchaseToken: String,
    @Json(name = "acknowledged")
    val acknowledged: Boolean,
    @Json(name = "auto_renewing")
    val autoRenewing: Boolean
)
