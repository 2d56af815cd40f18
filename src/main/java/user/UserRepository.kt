package user

import chest.model.Events
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType

/**
 * The user's coins, paid actions, bonuses and event counters on the server (UserRepositoryImp).
 */
interface UserRepository {
    suspend fun getBalance(): Long

    /**
     * False when the balance is insufficient.
     */
    suspend fun paidAction(type: PaidActionType): Boolean

    suspend fun getRewardTime(): Long

    suspend fun getEvents(): Result<Events>

    suspend fun saveBonus(bonusType: BonusType, value: Int)
}
