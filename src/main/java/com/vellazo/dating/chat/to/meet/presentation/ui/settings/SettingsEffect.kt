/*
 * One-shot UI actions that the settings fragment queues and then performs itself.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings

import androidx.navigation.NavDirections

sealed class SettingsEffect {
    data class ShowScreen(val navDirections: NavDirections) : SettingsEffect()
    object ShowLanguageDialog : SettingsEffect()
    object NavigateUp : SettingsEffect()
}
