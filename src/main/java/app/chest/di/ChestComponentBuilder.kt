/*
 * Builds one of four dependency graphs from one untyped argument, chosen by a module id fixed at
 * construction; ChestComponents passes 0 for the chest graph. Each branch casts its argument,
 * creates an empty component and assigns providers to its fields. Providers wrapped in
 * DoubleCheck.provider create their value once and return it cached afterwards, and a provider
 * handed to several consumers gives all of them that one instance.
 */
package app.chest.di

import app.chest.ChestSexualityProvider
import app.chest.ui.ChestViewModelProvider
import app.datasource.di.RemoteDataSourceProvider
import app.di.factories.ProviderFactory
import app.nav.NavComponent
import app.nav.NavComponentHolder
import app.reaction.ReactionDependencies
import app.reaction.ReactionStoreProvider
import cookies.PreferencesFactory2
import factory.ValueProvider
import dagger.internal.DoubleCheck
import interactive.InteractiveComponentImpl
import interactivemodel.InteractiveDependencies
import network.NetworkComponent
import network.ServiceProvider
import pricing.PricingProvider
import reactionstore.ReactionStoreImpl

/**
 * Implements Function1 so it can serve as a component holder's builder; because moduleId is a val,
 * one builder always builds the same kind of graph.
 */
class ChestComponentBuilder(@JvmField val moduleId: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when(moduleId) {
            0 -> {
                // An argument of any other type fails here with a ClassCastException before
                // anything is built.
                val dependencies = p1 as ChestAppDependencies
                
                val component = ChestComponent()
                
                val settingsProvider = ChestComponent.SettingsProvider(dependencies)
                component.settingsProvider = settingsProvider
                
                val coinsProvider = ChestComponent.BalanceSourceProvider(dependencies)
                val itemsProvider = ChestComponent.TimeLeftSourceProvider(dependencies)
                // Cached so that ValueProvider and the view model share one chest manager; it
                // reads the settings, balance and time-left providers, which must be created
                // first.
                val chestStateProvider = DoubleCheck.provider(ChestSexualityProvider(settingsProvider, coinsProvider, itemsProvider, 0))
                component.chestStateProvider = chestStateProvider as dagger.internal.Provider<app.chest.ChestManager>
                
                val profileProvider = ChestComponent.BonusSourceProvider(dependencies)
                val rewardsProvider = ChestComponent.DependenciesProvider(dependencies)
                val trackingProvider = ChestComponent.SuspendStringHandlerProvider(dependencies)
                val configProvider = ChestComponent.BonusListenerProvider(dependencies)
                val imageLoaderProvider = ChestComponent.DataSourceProvider(dependencies)
                val viewModelProvider = ValueProvider(profileProvider, chestStateProvider, imageLoaderProvider, 0)
                
                // Receives every chest input; it is the only consumer of the logger provider.
                component.chestViewModel = ChestViewModelProvider(
                    settingsProvider,
                    profileProvider,
                    chestStateProvider,
                    rewardsProvider,
                    trackingProvider,
                    configProvider,
                    viewModelProvider,
                    ChestComponent.LoggerProvider(dependencies),
                    imageLoaderProvider,
                )
                return component
            }
            1 -> {
                // The six interactive providers all read from this NavComponent and are bundled
                // into a single InteractiveDependencies.
                val component = p1 as NavComponent
                val navObj = NavComponentHolder.factory
                
                val interactiveImpl = InteractiveComponentImpl()
                val settings = InteractiveComponentImpl.SettingsProvider(component)
                val profile = InteractiveComponentImpl.ProfileProvider(component)
                val unreadCount = InteractiveComponentImpl.UnreadCountSupplier(component)
                val navActions = InteractiveComponentImpl.NavActionsProvider(component)
                val chestState = InteractiveComponentImpl.ChestStateSupplier(component)
                val dailyReward = InteractiveComponentImpl.DailyRewardProvider(component)
                
                interactiveImpl.interactiveDependencies = InteractiveDependencies(
                    settings,
                    profile,
                    unreadCount,
                    navActions,
                    chestState,
                    dailyReward,
                )
                return interactiveImpl
            }
            2 -> {
                val dependencies = p1 as ReactionDependencies
                val factoryObj = ReactionStoreProvider.factory
                
                val builder = ReactionStoreImpl()
                val dataSource = ReactionStoreImpl.DataSourceProvider(dependencies)
                // Only the store is set, and DoubleCheck gives out one store instance built from
                // the data source.
                builder.store = DoubleCheck.provider(ProviderFactory(dataSource, 3)) as dagger.internal.Provider<app.reaction.ReactionState>
                return builder
            }
            else -> {
                // Any id other than 0, 1 or 2 lands here, so an unknown id builds the network
                // graph instead of failing.
                val component = p1 as di3.NetworkComponent
                val dependencies = di3.Dependencies.componentFactory
                
                val networkComponent = NetworkComponent()
                val context = NetworkComponent.ContextProvider(component)
                val contextProvider = DoubleCheck.provider(PricingProvider(context, 0))
                val preferences = DoubleCheck.provider(PreferencesFactory2(contextProvider, 2))
                // The field is read back further down, so it must be assigned first.
                networkComponent.sessionProvider = preferences as dagger.internal.Provider<pricing.PriceStore>
                
                val retrofitProvider = NetworkComponent.RetrofitProvider(component)
                val replyService = DoubleCheck.provider(ServiceProvider(retrofitProvider))
                val dataSource = DoubleCheck.provider(RemoteDataSourceProvider(replyService))
                
                val database = NetworkComponent.DatabaseProvider(component)
                val factory = ProviderFactory(database, 4)
                val sessionProvider = networkComponent.sessionProvider
                
                // The cost provider combines the cached price store, the remote data source and a
                // database-backed factory, and is cached itself.
                networkComponent.apiProvider = DoubleCheck.provider(ValueProvider(sessionProvider, dataSource, factory, 1)) as dagger.internal.Provider<app.payment.costs.PaidActionCostProvider>
                return networkComponent
            }
        }
    }
}
