/*
 * Describes a purchase record whose only caller-supplied value is purchaseTime; every other field
 * is fixed at declaration, so two instances differ only by time. Equality, hashing and toString
 * cover all eight fields by hand, as a data class would. The extension in the same package
 * converts an instance into the tracker's PurchaseInfoSt.
 */
package purchase

import com.fenlavik.tracker.purchase.PurchaseType

class PurchaseInfo(
    val purchaseTime: Long,
) {
    /**
     * Always ONETIME, so the mapper's ordinal switch takes its second branch if the enum order
     * matches that mapper's comment.
     */
    val purchaseType: PurchaseType = PurchaseType.ONETIME
    val orderId: String = "GPA.3397-4595-0905-09406"
    val productId: String = "package_upper_100"
    val purchaseState: Int = 2
    val purchaseToken: String = "ebbojkgjepfambaajelbeiie.AO-J1OxGq9ImlttXRT1MwQZH-eW8xlqUq531ED4noUKhLoGQvBtVi9gONR8njn661QaE8blUWV_qMHgLd3eHC6TI_vzvvM4WXg"
    val acknowledged: Boolean = false
    val autoRenewing: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseInfo) return false
        if (purchaseType != other.purchaseType) return false
        if (orderId != other.orderId) return false
        if (productId != other.productId) return false
        if (purchaseTime != other.purchaseTime) return false
        if (purchaseState != other.purchaseState) return false
        if (purchaseToken != other.purchaseToken) return false
        if (acknowledged != other.acknowledged) return false
        return autoRenewing == other.autoRenewing
    }

    override fun hashCode(): Int {
        var result = purchaseType.hashCode()
        result = result * 31 + orderId.hashCode()
        result = result * 31 + productId.hashCode()
        // Folds the 64-bit time into 32 bits the same way Long.hashCode does. For example,
        // 0x1_0000_0002 shifted right by 32 gives 1; XOR gives 0x1_0000_0003, which truncates to
        // 3.
        result = result * 31 + (purchaseTime xor (purchaseTime ushr 32)).toInt()
        result = result * 31 + purchaseState
        result = result * 31 + purchaseToken.hashCode()
        result = result * 31 + (if (acknowledged) 1 else 0)
        result = result * 31 + (if (autoRenewing) 1 else 0)
        return result
    }

    override fun toString(): String =
        "PurchaseInfo(purchaseType=$purchaseType, orderId=$orderId, productId=$productId, " +
            "purchaseTime=$purchaseTime, purchaseState=$purchaseState, purchaseToken=$purchaseToken, " +
            "acknowledged=$acknowledged, autoRenewing=$autoRenewing)"
}
