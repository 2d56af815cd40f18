package com.vellazo.dating.chat.to.meet.domain.usecase

import app.api.SearchRemoteSource
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UpdateFrontendDataUseCase (
    private val profileRepository: SearchRemoteSource,
    private val settingStore: SettingsStore,
    private val loadCurrentUserUseCase: LoadCurrentUserUseCase
) : UseCase<UpdateFrontendDataUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(params: Param) {
        val user = settingStore.getUserFlow().value
        val frontendData = user?.profile?.frontendData ?: FrontendData()

        val purchasedProfiles = frontendData.purchasedProfiles.toMutableList()
        val unlockPhotoProfiles = frontendData.unlockPhotoProfiles?.toMutableList() ?: mutableListOf()
        params.purchasedProfiles?.let { purchasedProfiles.addAll(it) }
        params.unlockPhotoProfiles?.let { unlockPhotoProfiles.addAll(it) }

        val email = params.email ?: frontendData.email
        val password = params.password ?: frontendData.password
        val isShopPushRewarded = params.isShopPushRewarded ?: frontendData.isShopPushRewarded

        val frontendDataNew = frontendData.copy(
            purchasedProfiles = purchasedProfiles,
            unlockPhotoProfiles = unlockPhotoProfiles,
            email = email,
            password = password,
            isShopPushRewarded = isShopPushRewarded,
        )

        profileRepository.saveFrontendData(frontendDataNew)
        loadCurrentUserUseCase.invoke(Unit)
    }

    data class Param(
        val purchasedProfiles: List<String>? = null,
        val unlockPhotoProfiles: List<String>? = null,
        val email: String? = null,
        val password: String? = null,
        val isShopPushRewarded: Boolean? = null,
    )
}
