/*
 * Backs the coins screen. It exposes the stored user's e-mail and a coin count, and hands
 * navigation events to the view through a buffered channel.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import app.ui.navigation.ToConfirmEmailFragmentAction
import kotlinx.coroutines.flow.receiveAsFlow

class VelmeZoViewModel(
    settingStore: SettingsStore
) : BaseViewModel() {

    internal val eventChannel = Channel<VelmeZoEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to only one collector, and events sent before collection wait
     * in the buffer.
     */
    val events = eventChannel.receiveAsFlow()

    val emailFlow: Flow<String?> = settingStore.getUserFlow()
        .map { it?.profile?.email }

    /**
     * Starts at 50.
     */
    val coinsFlow = MutableStateFlow(50)

    // The e-mail line opens the confirm-e-mail screen as the confirm button does.
    fun openMail() {
        // trySend does not suspend, so if the buffer is full this event is not delivered.
        eventChannel.trySend(VelmeZoEvent.ReplaceScreen(ToConfirmEmailFragmentAction()))
    }

}
