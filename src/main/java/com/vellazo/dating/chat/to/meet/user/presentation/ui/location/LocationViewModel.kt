/*
 * Holds the state of the location entry page: the text input, flags derived from comparing it with
 * the stored user's location, and a channel of one-shot events that the screen collects. On
 * creation it reads the first stored user and sends SetLocation to fill the field. Saving trims
 * the input and raises a busy flag around the suspend save, and any failure becomes a ShowMessage
 * event. The navigation methods only post events.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.R
import app.util.toErrorMessage
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLocationUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.settings.SettingsStore

class LocationViewModel(
    settingStore: SettingsStore,
    val saveLocationUseCase: SaveLocationUseCase
) : BaseViewModel() {

    /**
     * Buffered, so trySend from click handlers succeeds unless the buffer is full; receiveAsFlow
     * delivers each event to only one collector.
     */
    val _events = Channel<LocationEvent>(Channel.BUFFERED)
    val events: Flow<LocationEvent> = _events.receiveAsFlow()

    /**
     * Never changes, because the mutable flow is not kept anywhere else.
     */
    val progress: StateFlow<Int> = MutableStateFlow(UserDataPageType.LOCATION.progress).asStateFlow()

    val _locationInput = MutableStateFlow<String?>(null)

    /**
     * transformLatest restarts the comparison whenever the stored user changes, so the flag
     * follows both the saved value and the input.
     */
    val hasChanges: Flow<Boolean> = settingStore.getUserFlow()
        .transformLatest { user ->
            val saved = user?.userEditData?.location ?: ""
            // A null input and a missing saved location both count as "", so null compared with
            // null gives false.
            emitAll(
                _locationInput.map { input ->
                    (input ?: "") != saved
                }
            )
        }

    val _isSaving = MutableStateFlow(false)

    val hasChangesState: Flow<Boolean> = hasChanges.map { hasChanges -> hasChanges }

    /**
     * For example, input "  " gives false, and so does any input while a save runs.
     */
    val isSaveButtonEnabled: Flow<Boolean> = _isSaving
        .transformLatest { saving ->
            emitAll(
                _locationInput.map { input ->
                    !saving && !input?.trim().isNullOrEmpty()
                }
            )
        }

    val hasNoChanges: Flow<Boolean> = hasChanges.map { hasChanges -> !hasChanges }

    init {
        launch {
            // Only the first emission is read; with no user, nothing is sent.
            val user = settingStore.getUserFlow().firstOrNull()
            user?.let {
                _events.send(LocationEvent.SetLocation(it.userEditData.location ?: ""))
            }
        }
    }

    val locationInput: MutableStateFlow<String?> get() = _locationInput
    val eventFlow: Flow<LocationEvent> get() = events

    /** Toolbar back: closes the wizard. */
    fun dismiss() {
        _events.trySend(LocationEvent.Dismiss)
    }

    /** Navigation back: the wizard shows the previous page (its onLocationSaved). */
    fun goBack() {
        _events.trySend(LocationEvent.Skip)
    }

    /** Navigation next without changes: the wizard shows the next page (its onRetry). */
    fun skip() {
        _events.trySend(LocationEvent.Next)
    }

    /** Saves the trimmed input; Save is enabled only when it is not empty. */
    fun onSaveButtonClicked() {
        // Read before launching, so the input at click time is saved: " Paris " is saved as
        // "Paris".
        val location = _locationInput.value?.trim().orEmpty()
        launch(
            onStart = { _isSaving.value = true },
            onError = { error ->
                ErrorLogger.logError(error, "Could not save location")
                _events.trySend(LocationEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data)))
            },
            onFinally = { _isSaving.value = false },
        ) {
            onSaveButtonClicked(location)
        }
    }

    fun finishScreen() {
        // Cancel is sent before Next, and collectors see them in that order.
        _events.trySend(LocationEvent.Cancel)
        _events.trySend(LocationEvent.Next)
    }

    // The save's busy flag, as the save's start and end callbacks set it.
    val isPermissionDialogVisible: MutableStateFlow<Boolean> get() = _isSaving
}
