package gateway

import chest.model.Events
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType

/**
 * The server calls behind user.UserRepository (UserRestApi).
 */
interface UserRemoteGateway {
    /**
     * Server time in milliseconds.
     */
    suspend fun getTime(): Long

    suspend fun paidAction(type: PaidActionType)

    /**
     * The balance with every bonus balance added.
     */
    suspend fun getBonus(): Long

    suspend fun getEvents(): Result<Events>

    suspend fun saveBonus(type: BonusType, amount: Int)
}
