package com.fenlavik.tracker.purchase

import r7.f
import r7.j_2

/**
 * The success flag is required, so a missing or null value fails parsing.
 */
@j_2(generateAdapter = true)
data class PurchaseResponse(
    @f(name = "success")
    val success: Boolean
)
