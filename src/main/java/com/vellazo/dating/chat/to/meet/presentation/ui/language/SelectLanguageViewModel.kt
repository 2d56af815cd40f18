/*
 * Builds the language list and applies the chosen locale. The list is rebuilt when the pending
 * choice or the app locale changes. onOkClicked hands the pending locale to the use case and
 * reports the outcome as effects that the dialog collects.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.language

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.domain.usecase.SelectLanguageUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import language.LanguageItem
import language.LanguageSelectListener
import app.locale.LocaleController
import java.util.Locale

class SelectLanguageViewModel(
    languageManager: LocaleController,
    private val selectLanguageUseCase: SelectLanguageUseCase
) : BaseViewModel() {

    /**
     * With receiveAsFlow each effect reaches only one collector, and the buffer holds effects sent
     * while nothing collects.
     */
    internal val actions = Channel<LanguageUiEffect>(Channel.BUFFERED)
    val events = actions.receiveAsFlow()

    private val availableLocales: Flow<List<Locale>> = flowOf(languageManager.supportedLocales)
    val selectedLocale = MutableStateFlow(languageManager.localeFlow().value)

    val items: Flow<List<LanguageItem>> =
        combine(
            availableLocales,
            selectedLocale,
            languageManager.localeFlow()
        ) { availableLocales, selectedLocale, displayLocale ->
            availableLocales.mapIndexed { index, locale ->
                LanguageItem(
                    index,
                    locale.getDisplayName(displayLocale).replaceFirstChar { char -> char.uppercase() },
                    isChecked = selectedLocale.language == locale.language,
                    LanguageSelectListener(this, locale)
                )
            }
        }

    fun onOkClicked() {
        // On success LoadingEffect makes the dialog recreate its activity; on failure a null
        // message is sent as an empty string.
        launch(
            block = {
                selectLanguageUseCase.invoke(SelectLanguageUseCase.Param(selectedLocale.value))
                actions.send(LanguageUiEffect.LoadingEffect)
            },
            onError = { error ->
                actions.trySend(LanguageUiEffect.ShowErrorMessage(error.message.orEmpty()))
            }
        )
    }
}
