/*
 * Suspending premium refresh and clear, plus a state flow of the premium flag.
 */
package app.core

import kotlinx.coroutines.flow.StateFlow

interface SubscriptionStore {
    suspend fun refreshPremium(): Boolean
    fun premiumFlow(): StateFlow<Boolean>
    suspend fun clear()
}
