/*
 * Backs an age-selection page: it loads the available ages, preselects the user's stored age and
 * turns the current selection into flags for unsaved changes and the save button. Saving sets the
 * saving flag, calls the save use case and then sends a Save event. Failures are logged and sent
 * as ShowMessage events through the same channel.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.age

import androidx.lifecycle.viewModelScope
import app.di.usecase.SubscriptionRepository
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.R
import app.util.toErrorMessage
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAgeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class AgeViewModel(
    settingStore: SettingsStore,
    getAgesUseCase: SubscriptionRepository,
    private val saveAgeUseCase: SaveAgeUseCase,
) : BaseViewModel() {
    /**
     * A buffered channel lets trySend queue events from non-suspending callbacks; receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<AgeEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    val progress: StateFlow<Int> = MutableStateFlow(UserDataPageType.AGE.progress).asStateFlow()
    /**
     * The ages are fetched once, eagerly, when the view model is created; collectors see an empty
     * list until the call returns.
     */
    val ages = flow { emit(getAgesUseCase.getAges(Unit)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val selectedAge = MutableStateFlow<Int?>(null)
    val selectedAgeText: Flow<String> = selectedAge.map { it?.toString().orEmpty() }

    /**
     * transformLatest restarts the comparison whenever the stored user changes. A selection of 30
     * against a stored 28 gives true; a null user compares against null.
     */
    val isHasChanges = settingStore.getUserFlow()
        .transformLatest { user ->
            emitAll(selectedAge.map { currentAge -> currentAge != user?.userEditData?.age })
        }
    val saving = MutableStateFlow(false)
    val hasChangesState: Flow<Boolean> = isHasChanges
    /**
     * Emits true only while no save runs and an age is picked, e.g. not saving with 25 selected
     * gives true.
     */
    val saveButtonEnabled: Flow<Boolean> = saving.transformLatest { isSaving ->
        emitAll(
            selectedAge.map { currentAge ->
                !isSaving && currentAge != null
            }
        )
    }
    val noChanges: Flow<Boolean> = hasChangesState.map { !it }

    init {
        // Preselect the age stored for the current user.
        launch {
            // Only the first user emission is read; if the flow completes empty, the selection
            // stays null.
            settingStore.getUserFlow().firstOrNull()
                ?.let { user ->
                    selectedAge.value = user.userEditData.age
                }
        }
    }

    fun onAgeSelected(age: Int) {
        selectedAge.value = age
    }

    /**
     * Saves the given argument, not selectedAge; onFinally clears saving even after an error, so
     * the button comes back.
     */
    fun onSaveButtonClicked(age: Int) {
        launch(
            onStart = { saving.value = true },
            onError = { error ->
                ErrorLogger.error(error, "Could not save age")
                eventChannel.trySend(AgeEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data)))
            },
            onFinally = { saving.value = false },
        ) {
            saveAge(age)
        }
    }

    /** Back from the navigation bar; the page answers with [AgeEvent.Retry]. */
    fun onRetryClicked() {
        eventChannel.trySend(AgeEvent.Retry)
    }

    /** Next from the navigation bar (no changes to save). */
    fun onSaveClicked() = emitSaveEvent()

    private suspend fun saveAge(age: Int) {
        saveAgeUseCase(SaveAgeUseCase.Param(age))
        // Save is sent only if the use case returns without throwing.
        emitSaveEvent()
    }
    fun emitSaveEvent() {
        eventChannel.trySend(AgeEvent.Save)
    }
}
