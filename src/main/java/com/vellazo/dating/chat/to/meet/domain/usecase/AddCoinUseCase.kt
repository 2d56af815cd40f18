package com.vellazo.dating.chat.to.meet.domain.usecase

import app.core.BonusRepository
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AddCoinUseCase(
    private val moneyManager: BonusRepository,
    private val configManager: DataSource2

) : UseCase<Unit, Result<Unit>>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(params: Unit): Result<Unit> {
        return addCoins()
    }

    suspend fun addCoins(): Result<Unit> {
        return runCatching {
            val amount = configManager.getScope().rewardConfig.userReactionLikeDislike
            moneyManager.grantBonus(BonusType.USER_REACTION_LIKE_DISLIKE, amount)
        }
    }
}
