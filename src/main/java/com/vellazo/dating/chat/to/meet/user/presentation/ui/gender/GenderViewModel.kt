/*
 * Keeps the gender picked on a profile-edit page and saves it through the use case. The choice is
 * seeded once from the stored user. It is compared with that user's saved gender to drive the
 * change and saving flags. A save runs through the base launch, whose start and finally hooks set
 * and clear isSaving. Success and failure reach the screen as one-off GenderState events read
 * through eventFlow.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.gender

import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.R
import app.util.toErrorMessage
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveGenderUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GenderViewModel(
    settingStore: SettingsStore,
    private val saveGenderUseCase: SaveGenderUseCase,
) : BaseViewModel() {
    /**
     * The buffer lets trySend succeed while nothing is collecting, until it fills, and
     * receiveAsFlow gives each event to only one collector.
     */
    internal val events = Channel<GenderState>(Channel.BUFFERED)

    val eventFlow: Flow<GenderState> = events.receiveAsFlow()

    /**
     * Fixed at the gender page's progress value, since the mutable flow behind it is not kept
     * anywhere else.
     */
    val progress: StateFlow<Int> = MutableStateFlow(UserDataPageType.GENDER.progress).asStateFlow()

    // Hold the current gender selection
    val gender = MutableStateFlow<Gender?>(null)
    /**
     * Both this flow and isFemaleFlow are false while gender is still null.
     */
    val genderFlow = gender.map { it == Gender.MALE }
    val isFemaleFlow = gender.map { it == Gender.FEMALE }

    // Flow to determine if changes exist
    internal val hasChangesFlow = settingStore.getUserFlow().flatMapLatest { user ->
        // Compare the selected gender to the user's original gender
        gender.map { selectedGender ->
            selectedGender != user?.userEditData?.gender
        }
    }

    internal val isSaving = MutableStateFlow(false)
    val hasChanges = hasChangesFlow
    val isNotSavingFlow = isSaving.map { !it }
    val noChangesFlow = hasChangesFlow.map { !it }


    init {
        launch {
            // Only the first user emission seeds the choice, so later profile updates don't
            // overwrite it, but hasChangesFlow keeps following them.
            settingStore.getUserFlow().firstOrNull()?.let { user ->
                // Initialize the gender from the user profile
                gender.value = user.userEditData.gender
            }
        }
    }

    /** True selects man (rbMan checked or rbWoman unchecked), false woman. */
    fun setGender(isMan: Boolean) {
        gender.value = if (isMan) Gender.MALE else Gender.FEMALE
    }

    /** Saves the selected gender; nothing happens while none is selected. */
    fun onSaveButtonClicked() {
        val selected = gender.value ?: return
        launch(
            onStart = { isSaving.value = true },
            onError = { error ->
                ErrorLogger.logError(error, "Could not save gender")
                events.trySend(GenderState.ShowMessage(error.toErrorMessage(R.string.could_not_save_data)))
            },
            onFinally = { isSaving.value = false },
        ) {
            // The value was captured before launching, so a selection made during the save doesn't
            // change what gets stored.
            saveGender(selected)
        }
    }

    fun onGenderSaved() {
        events.trySend(GenderState.Loading)
    }

    private suspend fun saveGender(gender: Gender) {
        saveGenderUseCase(SaveGenderUseCase.Param(gender))
        // Reached only when the use case returns without throwing; a throw goes to onError
        // instead.
        onGenderSaved()
    }
}
