/*
 * Holds the settings screen's state: a flow of the selected language's display name, and a
 * buffered channel that carries effects from the fragment's clicks back to its collector.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.usecase4.LanguageUseCase

class SettingsViewModel @Inject constructor(
    getSelectedLanguageAsFlowUseCase: LanguageUseCase,
    val analytics: Logger2
) : BaseViewModel() {

    /**
     * Names each locale in its own language and capitalises the first character, so a French
     * locale gives "Français".
     */
    val languageNames = getSelectedLanguageAsFlowUseCase(Unit)
        .map { locale ->
            locale.getDisplayName(locale).replaceFirstChar { it.uppercase() }
        }

    /**
     * Buffered so click listeners can queue effects with trySend without suspending.
     */
    val effectChannel = Channel<SettingsEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()
}
