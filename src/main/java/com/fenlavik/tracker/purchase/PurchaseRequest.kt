package com.fenlavik.tracker.purchase

import r7.f
import r7.j_2

/**
 * All three fields are required and non-null, and the generated adapter enforces this on read.
 */
@j_2(generateAdapter = true)
data class PurchaseRequest(
    @f(name = "app_guid")
    val appGuid: String,
    @f(name = "install_guid")
    val installGuid: String,
    @f(name = "purchase_info")
    val purchaseInfoSt: PurchaseInfoSt
)
