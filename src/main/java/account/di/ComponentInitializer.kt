/*
 * Turns a dependencies object into a component graph, choosing the graph by a type code fixed at
 * construction. Type 0 wires the account module factory and the password info factory. Any other
 * value wires the chain that runs from the api service to the reference repository.
 */
package account.di

import app.account.ui.AccountModuleFactory
import app.network.retrofit.ApiServiceProvider
import app.network.retrofit.RetrofitComponent
import app.reactions.data.ApiComponent
import app.reactions.data.ReactionsApiFactory
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoViewModelFactory
import cookies.PreferencesFactory2
import com.vellazo.dating.chat.to.meet.reference_repository.internal.api.ReferenceRestApi

/**
 * Builds a component from its dependencies: [type] 0 builds the account graph,
 * any other value the retrofit graph.
 */
class ComponentInitializer(private val type: Int) : Function1<Any, Any> {
    override fun invoke(depsAny: Any): Any {
        when (type) {
            0 -> {
                // This cast throws ClassCastException if the holder is given anything other than
                // AccountDependencies.
                val deps = depsAny as AccountDependencies
                val accountComponent = AccountGraph()
                accountComponent.accountModuleFactory = AccountModuleFactory(
                    AccountGraph.SessionStoreProvider(deps),
                    AccountGraph.ProfileRepositoryProvider(deps),
                    AccountGraph.ChestRepositoryProvider(deps),
                    AccountGraph.ConfigProvider(deps),
                    AccountGraph.AnalyticsTrackerProvider(deps),
                    AccountGraph.InventoryProvider(deps),
                )
                // InstanceFactory hands back this same PasswordInfoViewModelFactory instance on
                // every get.
                accountComponent.passwordInfoProvider = dagger.internal.InstanceFactory.create(PasswordInfoViewModelFactory())
                return accountComponent
            }
            else -> {
                // This cast throws ClassCastException unless the dependencies implement
                // ApiComponent.
                val deps = depsAny as ApiComponent
                val componentImpl = ReactionsApiFactory.factory
                val componentImpl2 = RetrofitComponent()
                val apiServiceProvider = RetrofitComponent.ApiServiceProvider(deps)
                // Each step wraps the factory built before it: the RefDataApi service feeds the
                // rest gateway, which feeds the reference repository (PreferencesFactory2 case 3).
                val apiService = dagger.internal.DoubleCheck.provider(ApiServiceProvider(apiServiceProvider))
                // DoubleCheck.provider makes each link lazy and single-instance, so
                // ReferenceRestApi is built on the first get and then reused with the one api
                // service.
                val preferences = dagger.internal.DoubleCheck.provider(dagger.internal.Provider { ReferenceRestApi(apiService.get()) })
                // The returned component exposes the finished repository chain through this
                // factory field.
                componentImpl2.factory = dagger.internal.DoubleCheck.provider(PreferencesFactory2(preferences, 3))
                return componentImpl2
            }
        }
    }
}
