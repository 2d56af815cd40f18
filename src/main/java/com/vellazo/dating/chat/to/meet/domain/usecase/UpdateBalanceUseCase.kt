package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.settings.SettingsStore
import user.UserRepository

class UpdateBalanceUseCase(
    private val userRepository: UserRepository,
    private val settingsStore: SettingsStore
) : UseCase<Unit, Unit>() {
    /**
     * Work in execute and updateBalance runs on Dispatchers.IO, as this override sets.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit) {
        updateBalance()
    }


    /**
     * Public, so callers can skip execute. The fetched balance is stored as a Long in
     * the balance (setBalance), apart from the ad-free end time.
     */
    suspend fun updateBalance() {
        val balance = userRepository.getBalance()

        settingsStore.setBalance(balance.toLong())
    }

}
