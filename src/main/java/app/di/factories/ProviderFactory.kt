/*
 * Builds one of six bindings on each get call. It chooses the binding by providerId and casts the
 * delegate's value to the type that binding needs. Nothing is cached here, so every get makes a
 * new object.
 */
package app.di.factories

import app.feature.IdListProvider
import app.di.usecase.SubscriptionRepository
import app.locale.LocaleController
import app.money.reactions.MoneyReactionManager
import app.payment.costs.PaidActionCostProvider
import app.di.profile.CookieStorage
import app.settings.SettingsStore
import app.usecase4.LanguageUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.GetPriceUseCase
import com.vellazo.dating.chat.to.meet.data.cookie.repository.CookieRepositoryImpl
import pricing.PricePreferencesImpl
import preferences.PreferencesProvider
import java.util.concurrent.TimeUnit
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Creates the binding selected by [providerId] from the value supplied by [delegate].
 */
class ProviderFactory(
    private val delegate: Provider<*>,
    private val providerId: Int,
) : Factory<Any> {

    /**
     * A delegate value of the wrong type throws ClassCastException at the cast. Every id outside 0
     * to 4 falls to SubscriptionRepository.
     */
    override fun get(): Any = when (providerId) {

        0 -> {
            val p = (delegate.get() as PaidActionCostProvider)
            GetPriceUseCase(p)
        }
        1 -> {
            val cs = (delegate.get() as CookieStorage)
            CookieRepositoryImpl(cs)
        }
        2 -> {
            LanguageUseCase(delegate.get() as LocaleController)
        }
        3 -> {
            MoneyReactionManager(delegate.get() as SettingsStore)
        }
        // Passes 24 hours as milliseconds (86,400,000), the class's simple name (empty if null)
        // and the preferences file priceCacheValidator.pref.
        4 -> {
            PricePreferencesImpl(
                TimeUnit.HOURS.toMillis(24L),
                PricePreferencesImpl::class.simpleName.orEmpty(),
                (delegate.get() as PreferencesProvider).getPreferences("priceCacheValidator.pref"),
            )
        }
        else -> {
            SubscriptionRepository(delegate.get() as IdListProvider)
        }
    }
}
