/*
 * Drives a screen for picking one sexuality from a loaded list and saving it. At construction it
 * fetches the options and seeds the selection from the first stored user. Options and selection
 * are combined into checkable rows whose clicks update the selection. The selection is also
 * compared against the stored user to report unsaved changes, and saving emits a one-off effect.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality

import androidx.lifecycle.viewModelScope
import app.di.usecase.GetSexualitiesUseCase
import app.reference.ReferenceItem
import app.settings.SettingsStore
import chest.model.Sexuality
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveSexualityUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SexualityViewModel(
    settingStore: SettingsStore,
    private val saveSexualityUseCase: SaveSexualityUseCase,
    getSexualitiesUseCase: GetSexualitiesUseCase,
) : BaseViewModel() {

    /**
     * Buffered so sends from onNextClicked don't suspend while nobody collects; receiveAsFlow
     * hands each effect to a single collector.
     */
    internal val events = Channel<SexualityEffect>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val progress: StateFlow<Int> = MutableStateFlow(UserDataPageType.SEXUALITY.progress).asStateFlow()

    private val sexualities = MutableStateFlow<List<Sexuality>>(emptyList())

    /**
     * Each new options list cancels the mapping of the previous one, and every selection change
     * rebuilds all rows; for example, selecting "b" from options "a" and "b" checks only "b".
     */
    val sexualityItems: Flow<List<ReferenceItem>> = sexualities.transformLatest { list ->
        emitAll(
            selectedSexualityId.map { selected ->
                list.map { sex ->
                    ReferenceItem(
                        title = sex.name,
                        isChecked = sex.id == selected,
                        onItemClicked = { selectedSexualityId.value = sex.id }
                    )
                }
            }
        )
    }

    internal val selectedSexualityId = MutableStateFlow<String?>(null)

    /**
     * A null user counts as a saved id of null, so a null selection then reads as unchanged;
     * Eagerly starts collecting at construction, holding false until the first comparison.
     */
    val hasChanges = settingStore.getUserFlow()
        .transformLatest { user ->
            emitAll(
                selectedSexualityId.map { sexId -> sexId != user?.userEditData?.sexualityId }
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isBusy = MutableStateFlow(false)

    // Inverse of isBusy
    val isIdle: Flow<Boolean> = isBusy.map { !it }

    val hasChangesState: StateFlow<Boolean> = hasChanges

    init {
        launch {
            // Only the first stored user seeds the selection, so later user updates don't move it.
            settingStore.getUserFlow().firstOrNull()?.let { user ->
                selectedSexualityId.value = user.userEditData.sexualityId
            }
        }

        launchSafely({
            sexualities.value = getSexualitiesUseCase(Unit)
        }) { it }
    }

    fun onNextClicked(sexualityId: String) {
        launchSafely({
            saveSexualityUseCase(SaveSexualityUseCase.Param(sexualityId))
            // Sent only after the save returns without throwing.
            events.send(SexualityEffect.Loading)
        }) { it }
    }

    // The save's busy flag, as the save's start and end callbacks set it.
    val isLoading: MutableStateFlow<Boolean> get() = isBusy
    val isSelected: MutableStateFlow<Boolean> get() = isBusy
}
