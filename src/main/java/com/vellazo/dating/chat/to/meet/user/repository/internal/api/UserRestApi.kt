/*
 * Implements the remote user gateway over the bonus API, turning its responses into milliseconds,
 * summed balances, mapped events and typed errors. Failed paid actions and failed bonus saves are
 * thrown as UserError values. getEvents instead returns any failure inside a Result.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.api

import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.UserError
import java.util.concurrent.TimeUnit
import mapper.EventsMapper
import chest.model.Events
import app.network.bonus.BonusApi
import gateway.UserRemoteGateway

class UserRestApi(
    private val service: BonusApi
): UserRemoteGateway {

    override suspend fun getTime(): Long {
        // The API returns seconds, so 5 becomes 5000 milliseconds.
        return TimeUnit.SECONDS.toMillis(service.getTimestampUtc())
    }

    override suspend fun paidAction(type: PaidActionType) {
        val response = service.paidAction(actionId = type.code)

        if (!response.success) {
            // Only this exact error code maps to InsufficientBalance. Any other failure becomes
            // Unknown, carrying the server's error text.
            if (response.errorCode == "70000")
                throw UserError.InsufficientBalance(response.errorText)
            else
                throw UserError.Unknown(response.errorText)
        }
    }

    override suspend fun getBonus(): Long {
        val response = service.getCounters()
        // A missing balance counts as zero and a missing bonus list adds nothing. For example, a
        // balance of 10 with bonuses of 5 and 3 gives 18.
        var result = response.balance ?: 0

        response.bonusBalances?.forEach {
            result += it.amount
        }

        return result
    }

    override suspend fun getEvents(): Result<Events> = runCatching {
        EventsMapper.toModel(service.getEvents())
    }

    override suspend fun saveBonus(type: BonusType, amount: Int) {
        val response = service.saveBonuses(aid = type.code, bonus = amount)

        if (!response.success) {
            // Every failed save is reported as Unknown, with no check of the error code.
            throw UserError.Unknown(response.errorText)
        }
    }
}
