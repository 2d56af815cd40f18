package app.core

import kotlinx.coroutines.flow.StateFlow

/** Отслеживает, активен ли период пробной версии. */
interface TrialState {
    val isTrialActive: Boolean
    /**
     * isTrialActive gives one value; trialFlow lets observers follow the same state.
     */
    fun trialFlow(): StateFlow<Boolean>
}
