/*
 * Backs the wizard page where the user picks which genders they are looking for. Three fixed
 * options become checkable items, and clicking one stores it in selectedGender. At start, the
 * option matching the stored user's lookingFor list is preselected, and isHasChanges compares the
 * current choice with that list. Next saves a changed choice through the use case and then emits
 * Next, or emits Next at once. A failed save becomes a ShowMessage event.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.util.toErrorMessage
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingGenderUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.reference.ReferenceItem
import app.settings.SettingsStore

class LookingGenderViewModel(
    resources: Resources,
    settingStore: SettingsStore,
    private val saveLookingGenderUseCase: SaveLookingGenderUseCase,
) : BaseViewModel() {

    /**
     * With a buffered channel, send suspends when the buffer is full, while trySend returns
     * without delivering the event.
     */
    private val eventChannel = Channel<LookingGenderEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    val progress = MutableStateFlow(UserDataPageType.LOOKING_GENDER.progress).asStateFlow()

    private val genderItems = MutableStateFlow(
        listOf(
            GenderItem(listOf(Gender.FEMALE), Gender.FEMALE.meLookingForTitle),
            GenderItem(listOf(Gender.MALE), Gender.MALE.meLookingForTitle),
            GenderItem(listOf(Gender.FEMALE, Gender.MALE), R.string.both)
        )
    )
    /**
     * Rebuilt on every selection change. isChecked relies on GenderItem data-class equality.
     * selectedGender is read only when this flow is collected, which is after construction.
     */
    val genders = genderItems.flatMapLatest { optionItems ->
        selectedGender.map { selected ->
            optionItems.map { optionItem ->
                ReferenceItem(
                    title = resources.getString(optionItem.titleResId),
                    isChecked = optionItem == selected,
                    onItemClicked = {
                        selectedGender.value = optionItem
                    }
                )
            }
        }
    }
    /**
     * Null until init finds a match. It stays null if the stored list equals none of the three
     * options.
     */
    private val selectedGender = MutableStateFlow<GenderItem?>(null)

    // Gender lists are compared sorted so that their order does not matter
    val isHasChanges = settingStore.getUserFlow().flatMapLatest { user ->
        selectedGender.map { optionItem ->
            optionItem?.genders?.sorted() != user?.userSettingsEditData?.lookingFor?.sorted()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val hasChangesState = MutableStateFlow(false)
    // Cleared by the page's dismiss callback (app.agreement.di.SwitchFunction0).
    val showCancelDialog = MutableStateFlow(false)
    val noChanges = hasChangesState.map { !it }
    val changes = isHasChanges

    init {
        launch {
            // Only the first emitted user is read, so later user updates do not move the
            // preselection.
            val userSettingEditData = settingStore.getUserFlow().firstOrNull()
            if (userSettingEditData != null) {
                selectedGender.value =
                    genderItems.value.firstOrNull {
                        // Sorting lets a stored [MALE, FEMALE] match the "both" option, whose list
                        // is [FEMALE, MALE].
                        it.genders.sorted() == userSettingEditData.userSettingsEditData.lookingFor.sorted()
                    }
            }
        }
    }

    /** Back (toolbar or navigation bar): the wizard shows the previous page. */
    suspend fun handleNavigate() {
        eventChannel.send(LookingGenderEvent.Save)
    }

    /** Next: saves a changed selection; otherwise the wizard shows the next page. */
    fun onNextClicked() {
        val selected = selectedGender.value
        // isHasChanges is read synchronously, which works because it is started eagerly. For
        // example, stored [FEMALE] with FEMALE selected gives false, so Next is sent without
        // saving. With no match, selection stays null, so Next is sent even though isHasChanges is
        // true.
        if (!isHasChanges.value || selected == null) {
            eventChannel.trySend(LookingGenderEvent.Next)
            return
        }
        launch(
            onError = { error ->
                ErrorLogger.logError(error, "Could not save looking for gender")
                eventChannel.trySend(LookingGenderEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data)))
            },
        ) {
            // Runs the suspend overload inside launch, so any exception from the save reaches
            // onError above.
            onNextClicked(selected.genders)
        }
    }

    /**
     * Next is sent only after the use case returns. If the use case throws, no Next is sent.
     */
    suspend fun onNextClicked(genders: List<Gender>) {
        saveLookingGenderUseCase(
            SaveLookingGenderUseCase.Param(
                genders = genders,
            )
        )
        eventChannel.send(LookingGenderEvent.Next)
    }

    /**
     * Used as the selection value, so two items count as the same option when their lists and
     * titles are equal.
     */
    data class GenderItem(
        val genders: List<Gender>,
        @StringRes val titleResId: Int,
    )

    class ViewModelFactory(
        val resources: Resources,
        private val settingStore: SettingsStore,
        private val saveLookingGenderUseCase: SaveLookingGenderUseCase,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds this view model, whatever modelClass asks for.
            return LookingGenderViewModel(
                resources = resources,
                settingStore = settingStore,
                saveLookingGenderUseCase = saveLookingGenderUseCase
            ) as T
        }

        interface AssistedFactory {
            fun create(resources: Resources): ViewModelFactory
        }
    }
}
