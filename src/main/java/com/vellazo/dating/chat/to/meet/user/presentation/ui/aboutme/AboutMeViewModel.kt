/*
 * Holds the about-me editor's state: typed text feeds a length label, a change check against the
 * stored user and the save button's enabled state. On start it sends the stored text once as a
 * SetAboutMe event so the screen can fill its field. handleAction sets isSaving around the save,
 * and events reach the screen over a buffered channel.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAboutMeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.settings.SettingsStore
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import logging.ErrorLogger

class AboutMeViewModel(
    settingStore: SettingsStore,
    val saveAboutMeUseCase: SaveAboutMeUseCase,
) : BaseViewModel() {
    /**
     * Buffered so trySend from non-suspending code can queue events before the screen collects;
     * receiveAsFlow hands each event to only one collector.
     */
    val events = Channel<AboutMeEvent>(Channel.BUFFERED)
    val eventFlow: Flow<AboutMeEvent> = events.receiveAsFlow()

    val progress: StateFlow<Int> = MutableStateFlow(UserDataPageType.ABOUT_ME.progress)
        .asStateFlow()

    private val aboutMeText: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Counts the raw, untrimmed text; null counts as 0, so an empty field shows 0/500.
     */
    val aboutMeLengthLabel: Flow<String> = aboutMeText.map { aboutMe ->
        "${aboutMe.orEmpty().length}/500"
    }

    /**
     * Re-subscribes to the text for each new stored user, so edits are compared with the latest
     * saved value; null on either side counts as empty.
     */
    val isHasChanges: Flow<Boolean> = settingStore.getUserFlow().flatMapLatest { user ->
        aboutMeText.map {
            it.orEmpty() != user?.userEditData?.aboutMe.orEmpty()
        }
    }

    internal val isSaving = MutableStateFlow(false)

    val hasChangesState: Flow<Boolean> = isHasChanges.map { it }

    val isSaveButtonEnabled: Flow<Boolean> = isSaving.flatMapLatest { isSaving ->
        aboutMeText.map {
            // Blank or whitespace-only text disables the button, as does a save in progress.
            !isSaving && !it?.trim().isNullOrEmpty()
        }
    }

    val hasNoChanges: Flow<Boolean> = isHasChanges.map { !it }

    init {
        launch {
            settingStore.getUserFlow().firstOrNull()
                ?.let {
                    events.send(AboutMeEvent.SetAboutMe(aboutMe = it.userEditData.aboutMe.orEmpty()))
                }
        }
    }

    fun closeScreen() {
        events.trySend(AboutMeEvent.Save)
        events.trySend(AboutMeEvent.Retry)
    }

    fun updateAboutMeInput(aboutMe: String?) {
        aboutMeText.value = aboutMe
    }

    /** The Save button: saves the trimmed text; a failure is logged and shown, and saving ends either way. */
    fun handleAction() {
        // Read before launching, so the saved text is what was present at the tap, not later
        // edits.
        val aboutMe = aboutMeText.value?.trim().orEmpty()
        launch(
            onStart = { isSaving.value = true },
            onError = { error ->
                ErrorLogger.logError(error, "Could not save about me")
                events.trySend(AboutMeEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data)))
            },
            onFinally = { isSaving.value = false },
        ) {
            onSaveButtonClicked(aboutMe)
        }
    }

    // The save's busy flag, as the save's start and end callbacks set it.
    val isCompleted: MutableStateFlow<Boolean> get() = isSaving
    val hasChanges: MutableStateFlow<Boolean> get() = isSaving
}
