package com.vellazo.dating.chat.to.meet.domain.usecase

import app.api.SearchRemoteSource
import app.locale.LocaleController
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SelectLanguageUseCase(
    private val languageManager: LocaleController,
    private val profileRepository: SearchRemoteSource
) : UseCase<SelectLanguageUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Default

    override suspend fun execute(params: Param) {
        val country = languageManager.getLanguageLongName(params.locale)
            ?: throw IllegalArgumentException("Incorrect language code")

        profileRepository.loadPhotos(country)
        languageManager.setLocale(params.locale)
    }

    data class Param(val locale: Locale)
}
