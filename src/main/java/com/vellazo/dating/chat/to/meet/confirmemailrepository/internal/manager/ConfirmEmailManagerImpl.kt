/*
 * Tracks email confirmation for a coin reward. updateConfirmState stores the address and the
 * reward flag in ConfirmEmailPreferences, then checkConfirmEmail runs a background loop on the IO
 * scope that reloads the user. When the reloaded profile shows that same address as verified, the
 * loop clears the stored state and grants the email bonus. observeConfirmation is independent of
 * the loop: it combines the config state flow with the user flow to tell screens whether to offer
 * confirmation. checkConfirmEmail and reset share confirmCheckJob, and each cancels any running
 * loop before doing its own work.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.manager

import app.di8.BonusRepository
import app.di8.ConfirmEmailRepository
import app.di8.CountChangeListener
import app.domain.contracts.UserRepository
import app.state.DataSource2
import app.settings.SettingsStore
import app.util.AppScopes
import chest.model.ConfirmEmailData
import com.vellazo.dating.chat.to.meet.confirmemailrepository.api.ConfirmType
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferences
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ConfirmEmailManagerImpl(
    private val settingStore: SettingsStore,
    private val configManager: DataSource2,
    private val confirmEmailPreferences: ConfirmEmailPreferences,
    private val moneyManager: BonusRepository,
    private val userManager: UserRepository,
    private val presentManager: CountChangeListener,
) : ConfirmEmailRepository {

    /**
     * Handle to the current poll loop. checkConfirmEmail replaces it, and both checkConfirmEmail
     * and reset cancel it.
     */
    private var confirmCheckJob: Job? = null

    /**
     * Both values must be written before checkConfirmEmail runs, because it reads them to decide
     * whether to poll and what to match.
     */
    override fun updateConfirmState(email: String, shouldIncreaseCoins: Boolean) {
        confirmEmailPreferences.confirmEmail = email
        confirmEmailPreferences.shouldIncreaseCoins = shouldIncreaseCoins
        checkConfirmEmail()
    }

    override fun observeConfirmation(type: ConfirmType): Flow<ConfirmEmailData> {
        return combine(
            configManager.getStateFlow(),
            settingStore.getUserFlow()
        ) { config, user ->
            val email = user?.profile?.email
            // A missing user or profile counts as unconfirmed.
            val isEmailConfirmed = user?.profile?.emailVerified ?: false
            // For example, ANDROID_SHOP with enableAndroidShopEmailConfirm true and an unverified
            // user gives isEnabled true. WEB_SETTINGS is false in every case.
            val enable = when (type) {
                ConfirmType.ANDROID_SETTINGS -> config.enableAndroidEmailConfirm && !isEmailConfirmed
                ConfirmType.WEB_SETTINGS -> false
                ConfirmType.ANDROID_SHOP -> config.enableAndroidShopEmailConfirm && !isEmailConfirmed
            }
            ConfirmEmailData(
                isEnabled = enable,
                style = ConfirmEmailStyle.COINS,
                email = email,
            )
        }
    }

    fun checkConfirmEmail() {
        // Cancelling runs even when the flag is false, so a call with shouldIncreaseCoins false
        // stops an existing loop and starts none.
        confirmCheckJob?.cancel()
        if (!confirmEmailPreferences.shouldIncreaseCoins) return

        // Polls the user every 10 seconds while a pending email is stored and rewards once it is verified.
        confirmCheckJob = AppScopes.ioScope.launchSafe(
            block = {
                if (confirmEmailPreferences.confirmEmail.length <= 0) return@launchSafe
                while (true) {
                    // A network failure is retried at the next poll; an HTTP error (a 401 after logout) ends it.
                    val response = try { userManager.loadUser() } catch (e: IOException) { null }
                    // Both conditions are required. A verified profile whose address differs from
                    // the stored one earns nothing.
                    if (response?.profile?.emailVerified == true && response?.profile?.email == confirmEmailPreferences.confirmEmail) {
                        // The state is cleared before the grant, so the stored address no longer
                        // drives the loop once the reward is given.
                        confirmEmailPreferences.clear()
                        increaseBonus()
                    }
                    // The delay also follows a successful reward, so the exit check below runs one
                    // interval later.
                    delay(TimeUnit.SECONDS.toMillis(10))
                    // The address is re-read on each pass, so a reset or clear made elsewhere ends
                    // the loop within one interval.
                    if (confirmEmailPreferences.confirmEmail.length <= 0) return@launchSafe
                }
            },
            onError = { },
        )
    }

    private suspend fun increaseBonus() {
        // The amount is read from the reward config at grant time, and the same config value is
        // read again for the count notification.
        moneyManager.grantBonus(BonusType.EMAIL_REWARD, configManager.getScope().rewardConfig.emailReward)
        presentManager.onCountChanged(configManager.getScope().rewardConfig.emailReward)
    }

    /**
     * The user skipped the confirmation: polling stops and the pending address is forgotten.
     */
    override fun reset() {
        // Cancelling happens right away. The clear needs a launched coroutine because it suspends
        // and reset does not, and any error it throws is ignored.
        confirmCheckJob?.cancel()
        AppScopes.ioScope.launchSafe(block = { confirmEmailPreferences.clear() }, onError = { })
    }
}
