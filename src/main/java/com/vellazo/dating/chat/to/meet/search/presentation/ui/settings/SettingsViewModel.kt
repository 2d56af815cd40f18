/*
 * Holds the search-filter screen state: the gender flags, the online option and the age slider
 * values, each a module-internal MutableStateFlow with a read-only view. On creation it loads the
 * saved search settings and the allowed ages once and seeds that state. Continue runs
 * continueClickedSteps, which reads the same flows back. One-shot results reach the screen through
 * a buffered channel.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.settings

import adreaction.AdReactionManager
import usecase.AgeUseCase
import app.analytics.Logger2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.search.domain.usecase.SaveSearchSettingsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import app.ui.callbacks2.SwitchedAction0
import app.ui.callbacks2.SwitchedSupplier0
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.settings.SettingsStore
import java.util.Locale

class SettingsViewModel(
    internal val placement: String,
    getAgesUseCase: AgeUseCase,
    private val settingStore: SettingsStore,
    internal val saveSearchSettingsUseCase: SaveSearchSettingsUseCase,
    internal val analytics: Logger2,
    internal val adReactionManager: AdReactionManager,
) : BaseViewModel() {

    /**
     * limit is the allowed age span and values holds the two slider positions; init sets both
     * together.
     */
    data class AgeRangeData(
        val limit: IntRange,
        val values: List<Float>,
    )

    /**
     * Because the channel is buffered, trySend in onError succeeds unless the buffer is full;
     * receiveAsFlow gives each event to a single collector.
     */
    internal val eventChannel: Channel<SettingsSideEffect> = Channel(Channel.BUFFERED)
    val events: Flow<SettingsSideEffect> = eventChannel.receiveAsFlow()

    internal val isFemaleSelected = MutableStateFlow(false)
    val isFemaleSelectedState: StateFlow<Boolean> = isFemaleSelected.asStateFlow()

    internal val isMaleSelected = MutableStateFlow(false)
    val isMaleSelectedState: StateFlow<Boolean> = isMaleSelected.asStateFlow()

    internal val isBothSelected = MutableStateFlow(false)
    val isBothSelectedState: StateFlow<Boolean> = isBothSelected.asStateFlow()

    internal val extraOption = MutableStateFlow(false)
    val extraOptionState: StateFlow<Boolean> = extraOption.asStateFlow()


    /**
     * Stays empty until init finds a non-empty age list, which sets it to two entries: the lower
     * bound, then the upper bound.
     */
    internal val ageValues = MutableStateFlow<List<Float>>(emptyList())

    /**
     * [18.0, 35.0] gives "18-35"; %.0f rounds, and an empty list gives an empty label.
     */
    val ageLabels: Flow<String> = ageValues.map { values ->
        if (values.isNotEmpty()) {
            "%.0f-%.0f".format(Locale.getDefault(), values.first(), values.last())
        } else {
            ""
        }
    }

    /**
     * Stays null until init loads the ages, so ageRangeFlow emits nothing before then.
     */
    private val ageRange = MutableStateFlow<AgeRangeData?>(null)
    val ageRangeFlow: Flow<AgeRangeData> = ageRange.filterNotNull()

    internal val agesVisible = MutableStateFlow(true)
    val isAgeRangeVisibleState: StateFlow<Boolean> = agesVisible.asStateFlow()

    /**
     * Saves the filter (ContinueClickedSteps); Continue stays disabled while it runs and a failure
     * is shown as a message.
     */
    fun onContinueClicked() {
        launch(
            block = { continueClickedSteps() },
            onStart = SwitchedAction0(this, 4),
            onFinally = SwitchedSupplier0(this, 4),
            onError = { eventChannel.trySend(SettingsSideEffect.ShowMessage(it)) },
        )
    }

    init {
        launch {
            // Only the first stored value is used; if the flow ends without one, all state keeps
            // its defaults.
            val searchSettings = settingStore.searchSettingsFlow.firstOrNull() ?: return@launch
            // When both flags are set, only isBothSelected is true, which continueClickedSteps
            // maps to BOTH; when neither flag is set, all three stay false.
            isBothSelected.value = searchSettings.isMan && searchSettings.isWoman
            if (!isBothSelected.value) {
                isFemaleSelected.value = searchSettings.isWoman
                isMaleSelected.value = searchSettings.isMan
            }
            extraOption.value = searchSettings.isOnline

            @Suppress("UNCHECKED_CAST")
            val ages = getAgesUseCase(Unit) as List<Int>

            if (ages.isNotEmpty()) {
                // The range runs from the first to the last age in the list. With ages 18..99,
                // saved bounds 25 and 40 are kept as [25, 40], while saved bounds 16 and 40 reset
                // both values to [18, 99].
                val range = ages.first().toInt()..ages.last().toInt()

                // ageMin va ageMax nomutanosib bo‘lsa → default
                val safeValues = if (range.contains(searchSettings.ageMin) &&
                    range.contains(searchSettings.ageMax)
                ) {
                    listOf(
                        searchSettings.ageMin.toFloat(),
                        searchSettings.ageMax.toFloat()
                    )
                } else {
                    listOf(
                        range.first.toFloat(),
                        range.last.toFloat()
                    )
                }

                // Both flows get the same list, so the slider limits and its starting values
                // agree; with an empty age list neither flow is set.
                ageRange.value = AgeRangeData(
                    limit = range,
                    values = safeValues
                )
                ageValues.value = safeValues
            }

        }
    }


    /**
     * Only placement comes from the caller; the other dependencies are injected and passed
     * straight to the view model.
     */
    class Factory @AssistedInject constructor(
        @Assisted private val placement: String,
        private val getAgesUseCase: AgeUseCase,
        private val settingStore: SettingsStore,
        private val saveSearchSettingsUseCase: SaveSearchSettingsUseCase,
        private val analytics: Logger2,
        private val adReactionManager: AdReactionManager,
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked: every call builds a new SettingsViewModel and casts it to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SettingsViewModel(
                placement,
                getAgesUseCase,
                settingStore,
                saveSearchSettingsUseCase,
                analytics,
                adReactionManager
            ) as T
        }

        /**
         * Dagger supplies the implementation; create binds a placement to a new Factory.
         */
        @AssistedFactory
        interface SettingsViewModelFactory {
            fun create(placement: String): Factory

        }
    }

}
