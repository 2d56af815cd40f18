/*
 * Passes each UserRepository call straight through to UserRemoteGateway. Only paidAction adds
 * logic, turning an insufficient-balance error into a false result.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.repository

import chest.model.Events
import gateway.UserRemoteGateway
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.UserError
import user.UserRepository

internal class UserRepositoryImp(
    private val userRemoteGateway: UserRemoteGateway,
) : UserRepository {
    /**
     * The balance is whatever the gateway's getBonus returns.
     */
    override suspend fun getBalance(): Long {
        return userRemoteGateway.getBonus()
    }

    // Returns false when the balance is insufficient; other errors are rethrown.
    override suspend fun paidAction(type: PaidActionType): Boolean {
        return try {
            userRemoteGateway.paidAction(type)
            true
        } catch (e: UserError.InsufficientBalance) {
            false
        }
    }

    override suspend fun getRewardTime(): Long {
        return userRemoteGateway.getTime()
    }

    /**
     * The gateway's Result is passed through untouched, so EventRepositoryImpl sees its failures
     * directly.
     */
    override suspend fun getEvents(): Result<Events> {
        return userRemoteGateway.getEvents()
    }

    override suspend fun saveBonus(bonusType: BonusType, value: Int) {
        return userRemoteGateway.saveBonus(bonusType, value)
    }
}
