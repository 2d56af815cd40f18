package app.usecase2

import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase
import contract.ProfileListSource
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Index 0 builds IsMatchProfileUseCase over the matched-profiles list; no other index is used.
 */
class SubscriptionSourceProvider(
    private val provider: Provider<*>,
    private val index: Int,
) : Factory<Any> {
    override fun get(): Any = when (index) {
        0 -> IsMatchProfileUseCase(provider.get() as ProfileListSource)
        else -> throw IllegalArgumentException("SubscriptionSourceProvider: no binding $index")
    }
}
