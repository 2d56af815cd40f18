/*
 * Drives a name-entry screen. It fills the field once from the first stored user, tracks the typed
 * name, and derives flags for unsaved changes and for enabling Save. A save trims the input and
 * keeps the loading flag up through the start and end callbacks passed to launch. The work itself
 * runs in SaveButtonClickAction, which calls back into emitSaveCompleted. A failure is logged and
 * sent as a message event.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.R
import app.util.toErrorMessage
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveUserNameUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class NameViewModel(
    settingStore: SettingsStore,
    val saveUserNameUseCase: SaveUserNameUseCase,
) : BaseViewModel() {
    /**
     * The buffer lets init and the save code send without waiting for a collector, and
     * receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<NameEvent>(Channel.BUFFERED)
    val events: Flow<NameEvent> = eventChannel.receiveAsFlow()

    val progress: StateFlow<Int> = MutableStateFlow(UserDataPageType.USER_NAME.progress).asStateFlow()

    private val nameInput = MutableStateFlow<String?>(null)

    init {
        launch {
            // Only the first emission is read, so a later change to the stored user never
            // overwrites typed text; with no user, nothing is sent.
            settingStore.getUserFlow().firstOrNull()?.also { user ->
                eventChannel.send(NameEvent.SetUserName(user.profile.userName ?: ""))
            }
        }
    }

    /**
     * Null input and a null stored name both count as "", so null against "" gives false;
     * transformLatest restarts the comparison whenever the stored user changes.
     */
    val hasChanges: Flow<Boolean> = settingStore.getUserFlow().transformLatest { user ->
        nameInput.map { name ->
            name.orEmpty() != (user?.profile?.userName ?: "")
        }.also {
            emitAll(it)
        }
    }

    private val isLoading = MutableStateFlow(false)

    val hasChangesFlow: Flow<Boolean> = hasChanges.map { it }

    /**
     * For example, "  " trims to empty and disables Save, and any name is disabled while loading.
     */
    val saveButtonEnabled: Flow<Boolean> = isLoading.transformLatest { isLoading ->
        nameInput.map { name ->
            isLoading.not() && (name?.trim()?.isNotEmpty() == true)
        }.also {
            emitAll(it)
        }
    }

    val noChangesFlow: Flow<Boolean> = hasChanges.map { it.not() }

    fun updateNameInput(name: String?) {
        nameInput.value = name
    }

    /** Saves the trimmed name; Save is enabled only when it is not empty. */
    fun onSaveButtonClicked() {
        // The name is captured before launching, so "  Ann " is saved as "Ann".
        val name = nameInput.value?.trim().orEmpty()
        launch(
            onStart = { isLoading.value = true },
            onError = { error ->
                ErrorLogger.logError(error, "Could not save user name")
                eventChannel.trySend(NameEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data)))
            },
            onFinally = { isLoading.value = false },
        ) {
            SaveButtonClickAction(this@NameViewModel, name).invoke()
        }
    }

    fun emitSaveCompleted() {
        // trySend does not suspend, and it sends Save and then Next, in that order.
        eventChannel.trySend(
            NameEvent.Save
        )
        eventChannel.trySend(
            NameEvent.Next
        )
    }


    // The save's busy flag, as the save's start and end callbacks set it.
    val isSaving: MutableStateFlow<Boolean> get() = isLoading

    fun onSaveClick() = onSaveButtonClicked()
}
