/*
 * Computes whether the trial is active once, at construction, and exposes the result both as a
 * Boolean and as a state flow that this class never updates.
 */
package app.core

import app.settings.SettingsStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TrialStateImpl(
    private val settingStore: SettingsStore,
    private val timeManager: TimeManager,
) : TrialState {

    /** Поток с текущим состоянием триала. */
    private val mutableTrial = MutableStateFlow(false)

    /** Был ли триал активен на момент создания. */
    private val trialActive = timeManager.currentTime() < settingStore.adFreeEndTimeMillis

    init {
        mutableTrial.value = trialActive
    }

    override val isTrialActive: Boolean
        get() = trialActive

    override fun trialFlow(): StateFlow<Boolean> = mutableTrial.asStateFlow()
}
