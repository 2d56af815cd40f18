package com.fenlavik.tracker.purchase

/**
 * The order matters: PurchaseInfoMapper sends ordinal 0 as "subscription" and 1 as "onetime".
 */
enum class PurchaseType {
    SUBSCRIPTION,
    ONETIME,
}
