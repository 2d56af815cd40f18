/*
 * Runs the body-type step of the user data wizard. It loads the list of body types into bodyTypes
 * and the user's saved bodyTypeId into selectedBodyTypeId. It then turns both into clickable items
 * whose click handlers write back to the selection. hasChanges compares the selection with the
 * saved id, and the click handlers send one-shot UiEffect values through events.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype

import androidx.lifecycle.viewModelScope
import app.chatui.ResultMapper
import app.di.usecase.ProfileCollectionsUseCase as GetBodyTypesUseCase
import app.reference.ReferenceItem
import app.settings.SettingsStore
import chest.model.BodyType
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveBodyTypeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class BodyTypeViewModel(
    settingStore: SettingsStore,
    val saveBodyTypeUseCase: SaveBodyTypeUseCase,
    getBodyTypesUseCase: GetBodyTypesUseCase,
) : BaseViewModel() {

    /**
     * trySend on this buffered channel drops the effect once the buffer is full, and receiveAsFlow
     * hands each effect to only one collector.
     */
    internal val events: Channel<UiEffect> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<UiEffect> = events.receiveAsFlow()

    val progress: StateFlow<Int> = MutableStateFlow(UserDataPageType.BODY_TYPE.progress)
        .asStateFlow()
    val bodyTypes: MutableStateFlow<List<BodyType>> = MutableStateFlow(emptyList())
    /**
     * The lambda reads selectedBodyTypeId only when collected, so declaring it below works. Any
     * change to either flow rebuilds the whole list, and a null selection leaves every item
     * unselected.
     */
    internal val bodyTypeItems = bodyTypes.flatMapLatest { items ->
        selectedBodyTypeId.map { originId ->
            items.map { item ->
                ReferenceItem(
                    item.name,
                    originId == item.id,
                ) { selectedBodyTypeId.value = item.id }
            }
        }
    }
    val selectedBodyTypeId: MutableStateFlow<String?> = MutableStateFlow(null)

    // True while the selected id differs from the body type saved for the user.
    private val hasChanges = settingStore.getUserFlow().flatMapLatest { user ->
        selectedBodyTypeId.map { value -> value != user?.userEditData?.bodyTypeId }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val changeFlagState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val unchangedFlow: Flow<Boolean> = changeFlagState.map { !it }
    val hasChangesFlow: StateFlow<Boolean> = hasChanges

    init {
        launch {
            // Only the first emission is read; with none, the selection stays null.
            settingStore.getUserFlow().firstOrNull()?.also { user ->
                selectedBodyTypeId.value = user.userEditData.bodyTypeId
            }
        }
        launchSafely(
            block = { bodyTypes.value = getBodyTypesUseCase(Unit) },
            onError = ResultMapper(3),
        )
    }

    /** Navigation back: the wizard shows the previous page. */
    fun onPreviousClicked() {
        events.trySend(UiEffect.Navigate)
    }

    /** Next: saves a changed selection; otherwise the wizard moves on without saving. */
    fun onNextClicked() {
        val bodyTypeId = selectedBodyTypeId.value
        // With saved id "a", selecting "a" sends Dismiss without saving, while selecting "b" saves
        // "b". Before the user flow emits, hasChangesFlow holds false.
        if (hasChangesFlow.value && bodyTypeId != null) {
            onNextClicked(bodyTypeId)
        } else {
            events.trySend(UiEffect.Dismiss)
        }
    }

    fun onNextClicked(bodyTypeId: String) {
        launchSafely(
            block = {
                saveBodyTypeUseCase(SaveBodyTypeUseCase.Param(bodyTypeId))
                events.send(UiEffect.Loading)
            },
        )
    }

}
