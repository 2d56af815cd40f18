package purchase

import com.fenlavik.tracker.purchase.PurchaseInfoSt

import kotlin.NoWhenBranchMatchedException

fun PurchaseInfo.toPurchaseInfoSt(): PurchaseInfoSt = PurchaseInfoSt(
    // The first purchase type constant is the subscription, the second the one-time purchase.
    when (purchaseType.ordinal) {
        0 -> "subscription"
        1 -> "onetime"
        else -> throw NoWhenBranchMatchedException()
    },
    orderId,
    productId,
    purchaseTime,
    purchaseState,
    purchaseToken,
    acknowledged,
    autoRenewing,
)
