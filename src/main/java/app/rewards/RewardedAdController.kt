/*
 * Declares a controller that reports, as a flow, whether rewarded ads are enabled, and that can be
 * released.
 */
package app.rewards

import kotlinx.coroutines.flow.Flow

interface RewardedAdController {
    val isEnabled: Flow<Boolean>

    fun release()
}
