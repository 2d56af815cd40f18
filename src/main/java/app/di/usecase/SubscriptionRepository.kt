package app.di.usecase

import app.feature.IdListProvider

/**
 * The ages a user may pick (the get-ages use case that ProviderFactory builds for its default kind), read from the
 * age manager.
 */
class SubscriptionRepository(
    private val ageManager: IdListProvider,
) {
    suspend fun getAges(parameters: Unit): List<Int> = ageManager.getIds()
}
