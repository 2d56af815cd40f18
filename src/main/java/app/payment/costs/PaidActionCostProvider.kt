package app.payment.costs

import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType

/**
 * Provides the cost of paid actions and message types.
 */
interface PaidActionCostProvider {
    /**
     * Returns the cost for the given [paidActionType].
     */
    suspend fun getPaidActionCost(paidActionType: PaidActionType) : Int

    /**
     * Returns the cost for the given [messageType].
     */
    suspend fun getMessageTypeCost(messageType: MessageType): Int
}
