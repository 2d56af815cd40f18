/*
 * Holds the body of a purchase report: app and install identifiers plus purchase details, mapped
 * to snake_case JSON keys.
 */
package com.fenlavik.tracker.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseRequest(
    @Json(name = "app_guid")
    val appGuid: String,
    @Json(name = "install_guid")
    val installGuid: String,
    @Json(name = "purchase_info")
    val purchaseInfoSt: PurchaseInfoSt
)
