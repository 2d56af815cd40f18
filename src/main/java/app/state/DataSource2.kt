package app.state

import chest.model.CustomConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * Refreshable source exposing its current state as a StateFlow, plus freshness info.
 */
interface DataSource2 {
    suspend fun refresh(forceRefresh: Boolean)
    fun getScope(): CustomConfig
    fun getStateFlow(): StateFlow<CustomConfig>
    fun hasData(): Boolean
    fun invalidate()
    fun getTimestamp(): Long
    val isInitialized: Boolean

    /** Least time between two interstitials of the ad reactions, in milliseconds. */
    fun getAdInterval(): Long
}
