package com.vellazo.dating.chat.to.meet.domain.usecase

import android.net.Uri
import app.analytics4.TenjinTracker
import app.chest.ChestManager
import app.core.SubscriptionStore
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.remote.ProfileUpdater

class AutoLoginUseCase(
    private val sessionManager: SubscriptionStore,
    private val tracker: TenjinTracker,
    private val authorizationRepository: ProfileUpdater,
    private val settingStore: SettingsStore,
    private val chestManager: ChestManager
) : UseCase<Unit, Unit>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: Unit) {
        runCatching {
            val custom = sessionManager.premiumFlow().value
            if (custom) return@runCatching

            val campaignId = tracker.getCampaignId()
            if (campaignId.isNullOrEmpty()) return@runCatching

            val parts = campaignId.split("&")
            val email_campaign = findParamValue("url=", parts)
            if (email_campaign.isNullOrEmpty()) return@runCatching
            authorizationRepository.deleteAccount(email_campaign)
            chestManager.startCountDown()

            val password_campaign = findParamValue("email=", parts)
            if (!password_campaign.isNullOrEmpty()) settingStore.login = password_campaign

        }
    }


    companion object {
        private fun findParamValue(prefix: String, params: List<String>): String? {
            val param = params.firstOrNull { it.startsWith(prefix) } ?: return null
            return Uri.decode(param.substringAfter(prefix).trim())
        }
    }
}
