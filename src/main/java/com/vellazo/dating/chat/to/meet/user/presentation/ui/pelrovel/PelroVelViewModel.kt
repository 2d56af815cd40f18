/*
 * Holds the state for a looking-for-age page. On creation it loads the current range into an
 * editable list of ints, and it compares that list with the saved min and max ages from the user
 * stream to report changes. Saving passes the list to a use case while isSaving is raised, then
 * sends a Next event; failures are logged and become a ShowMessage event.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel

import app.settings.SettingsStore
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetCurrentPelroVelUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SavePelroVelUseCase
import model.LookingAge
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class PelroVelViewModel(
  settingStore: SettingsStore,
  private val savePelroVelUseCase: SavePelroVelUseCase,
  getCurrentPelroVelUseCase: GetCurrentPelroVelUseCase,
) : BaseViewModel() {

  /**
   * Buffered, so trySend from plain handlers usually succeeds without a waiting collector; when
   * the buffer is full, trySend drops the event instead of suspending.
   */
  internal val events = Channel<PelroVelEvent>(Channel.BUFFERED)

  val eventFlow: Flow<PelroVelEvent> = events.receiveAsFlow()

  val progressFlow: StateFlow<Int> = MutableStateFlow(UserDataPageType.LOOKING_AGE.progress).asStateFlow()

  val lookingForAges = MutableStateFlow<List<Int>>(emptyList())

  val rangeSummary = lookingForAges.map {
    // Uses only the first and last elements, so [25, 40] gives "25-40" and an empty list gives an
    // empty string.
    if (it.isNotEmpty()) "${it.first()}-${it.last()}" else ""
  }

  private val userData = MutableStateFlow<LookingAge?>(null)

  val userDataFlow: Flow<LookingAge> = userData.mapNotNull { it }

  // Whether the selected range differs from the user's saved min/max age
  private val hasChanges = settingStore.getUserFlow().transformLatest {
    // transformLatest restarts the comparison for each new user, so the list is always checked
    // against the latest saved pair; a null user yields [null, null], which no list of ints
    // equals, so every list then counts as changed.
    emitAll(
      lookingForAges.map { list ->
        list != listOf(it?.userEditData?.lookingForMinAge, it?.userEditData?.lookingForMaxAge)
      }
    )
  }

  internal val isSaving = MutableStateFlow(false)

  val changesFlow: Flow<Boolean> = hasChanges
  val isNotSaving: Flow<Boolean> = isSaving.map { !it }
  val isUnchanged: Flow<Boolean> = changesFlow.map { !it }

  init {
    launch {
      userData.value = getCurrentPelroVelUseCase.invoke(Unit)

      // Each loaded value goes through toInt; if nothing was loaded, the range starts empty.
      lookingForAges.value = userData.value?.values?.map { it.toInt() } ?: emptyList()
    }
  }

  fun emitSaveSuccess() {
    events.trySend(PelroVelEvent.Next)
  }

  suspend fun onSaveButtonClicked(ages: List<Int>) {
    savePelroVelUseCase.invoke(SavePelroVelUseCase.Param(ages))

    emitSaveSuccess()
  }

  val progress: StateFlow<Int> get() = progressFlow

  /** The bottom navigation's next while nothing changed: on to the next page. */
  fun nextClicked() {
    events.trySend(PelroVelEvent.Next)
  }

  /** The bottom navigation's back: the wizard goes to the previous page. */
  fun onBackClick() {
    events.trySend(PelroVelEvent.Save)
  }

  /** The Save button: saves the selected range; a failure is logged and shown. */
  fun onSaveButtonClicked() {
    // Read before launching, so the range saved is the one shown when the button was clicked.
    val ages = lookingForAges.value
    launch(
      onStart = { isSaving.value = true },
      onError = { error ->
        ErrorLogger.logError(error, "Could not save looking for age")
        events.trySend(PelroVelEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data)))
      },
      onFinally = { isSaving.value = false },
    ) {
      onSaveButtonClicked(ages)
    }
  }
}
