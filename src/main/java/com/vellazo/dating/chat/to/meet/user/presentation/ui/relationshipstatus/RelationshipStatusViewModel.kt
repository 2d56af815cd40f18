/*
 * Drives a relationship-status picker page: it loads the available statuses, seeds the selection
 * from the stored user, and turns both into checkable list items whose click writes back into
 * selectedStatusId. A change flag compares the selection with the stored user's status, and
 * onNextClicked uses it to either save or move straight on. One-off effects (Loading, ShowMessage,
 * Submit) go through one buffered channel that the screen reads via eventFlow.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus

import androidx.lifecycle.viewModelScope
import app.di.usecase.GetRelationshipStatusesUseCase
import app.reference.ReferenceItem
import app.settings.SettingsStore
import app.chatui.ResultMapper
import chest.model.RelationshipStatus
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.R
import app.util.toErrorMessage
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveRelationshipStatusUseCase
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

class RelationshipStatusViewModel(
    settingStore: SettingsStore,

    private val saveUseCase: SaveRelationshipStatusUseCase,
    getStatusesUseCase: GetRelationshipStatusesUseCase
) : BaseViewModel() {

    /**
     * Buffered so effects sent before the screen collects are kept; receiveAsFlow hands each
     * effect to only one collector.
     */
    internal val events = Channel<RelationshipStatusEffect>(Channel.BUFFERED)
    val eventFlow: Flow<RelationshipStatusEffect> = events.receiveAsFlow()

    internal val effects: Channel<RelationshipStatusEffect> get() = events

    val progress: StateFlow<Int> =
        MutableStateFlow(UserDataPageType.RELATIONSHIP_STATUS.progress).asStateFlow()

    private val statuses = MutableStateFlow<List<RelationshipStatus>>(emptyList())
    /**
     * Rebuilt for each new status list, and transformLatest drops the old selection subscription.
     * The flow is cold, so reading selectedStatusId, which is declared below, happens only on
     * collection, after it is initialized.
     */
    val statusItems = statuses.transformLatest { list ->
        selectedStatusId.map { selectedId ->
            list.map { status ->
                ReferenceItem(
                    title = status.name,
                    isChecked = status.id == selectedId,
                    onItemClicked =  { selectedStatusId.value = status.id }
                )
            }
        }.let { emitAll(it) }
    }
    val selectedStatusId = MutableStateFlow<String?>(null)

    /**
     * True when the selection differs from the stored one, e.g. stored "a" and selected "b". A
     * null user counts as changed for any non-null selection, and eager sharing keeps the value
     * current for onNextClicked.
     */
    private val isHasChanges = settingStore.getUserFlow()
        .transformLatest { user ->
            emitAll(selectedStatusId.map { statusId -> user?.userEditData?.relationshipStatusId != statusId })
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val hasChangesFlag = MutableStateFlow<Boolean>(false)
    // Set by the save's completion callback (DispatchingFunction0Factory).
    val isCompleted = MutableStateFlow(false)
    val hasChangesMapped = hasChangesFlag.map { !it }


    val changesState = isHasChanges

    init {
        launch {
            // Only the first stored user seeds the selection, so later user updates don't move it.
            settingStore.getUserFlow()
                .firstOrNull()
                ?.let {
                    selectedStatusId.value = it.userEditData.relationshipStatusId
                }
        }

        launch(
            block = {
                statuses.value = getStatusesUseCase.invoke(Unit)
            },
            onError = ResultMapper(3)
        )
    }

    /**
     * Next: saves a changed selection; an unchanged or empty one moves on without saving.
     */
    fun onNextClicked() {
        val statusId = selectedStatusId.value
        // Nothing to save, so Submit is sent right away, without Loading.
        if (!changesState.value || statusId == null) {
            events.trySend(RelationshipStatusEffect.Submit)
            return
        }
        launch(
            onStart = { events.trySend(RelationshipStatusEffect.Loading) },
            onError = { error ->
                ErrorLogger.logError(error, "Could not save relationship status")
                events.trySend(RelationshipStatusEffect.ShowMessage(error.toErrorMessage(R.string.could_not_save_data)))
            },
        ) {
            onNextClicked(statusId)
        }
    }

    /**
     * Submit is sent only after the save returns, so a failed save ends in the caller's onError
     * branch instead. Unlike trySend, send suspends rather than drops when the buffer is full.
     */
    internal suspend fun onNextClicked(statusId: String) {
        saveUseCase(SaveRelationshipStatusUseCase.Param(statusId))
        events.send(RelationshipStatusEffect.Submit)
    }
}
