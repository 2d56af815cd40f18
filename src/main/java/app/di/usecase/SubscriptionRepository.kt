package app.di.usecase

import app.feature.IdListProvider

/**
 * Built by ProviderFactory's last case over an id list (the only thing its caller gives it).
 */
class SubscriptionRepository(val idListProvider: IdListProvider)
