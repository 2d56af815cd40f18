/*
 * Produces one kind of result from a single argument, chosen by the type code given at
 * construction. Codes 0 and 2 build a dependency component: providers that read from the passed
 * dependencies are chained into factories, and the finished providers are stored on a new
 * component. Code 1 and every other code log the argument as a Throwable and return Unit. The
 * argument must match the type its branch casts to, or the cast throws ClassCastException.
 */
package app.analytics

import app.analytics.di.AnalyticsComponentImpl
import analytics2.AppsflyerTrackerProvider
import analytics2.CustomTrackerProvider
import analytics2.TenjinTrackerProvider
import app.analytics.factory.ContextFactory
import app.analytics3.AnalyticsTrackersProvider
import app.analytics3.ApiServiceProvider
import app.common.SharedFactory
import dagger.internal.DoubleCheck
import app.feature.FeatureComponentImpl
import app.feature.FeatureDependencies
import app.feature.FeatureServiceFactory
import app.feature.data.FeatureRepositoryFactory
import logging.ErrorLogger
import app.repository.RepositoryFactory

/**
 * type is fixed at construction, so one instance always takes the same branch in invoke.
 */
class DependencyFactory(val type: Int) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    return when (type) {
      0 -> {
        val dependencies = p1 as AppDependencies
        val component = AnalyticsComponentImpl()
        val contextProvider = AnalyticsComponentImpl.ContextProvider(dependencies)
        component.contextProvider = contextProvider
        component.contextFactory = ContextFactory(contextProvider, 0)
        val retrofitProvider = AnalyticsComponentImpl.RetrofitProvider(dependencies)
        // DoubleCheck.provider keeps the first value it creates, so every consumer shares one API
        // service and one shared object instead of getting a new one on each get.
        val apiServiceProvider = DoubleCheck.provider(ApiServiceProvider(retrofitProvider))
        val sharedProvider = DoubleCheck.provider(SharedFactory(apiServiceProvider, 0))
        val repositoryFactory = RepositoryFactory(sharedProvider)
        // Read back from the component so the trackers use the same context provider that was
        // stored on it above.
        val componentContextProvider = component.contextProvider
        val reporterFactory = CustomTrackerProvider(componentContextProvider, repositoryFactory, 0)
        val settingsFactory = AppsflyerTrackerProvider(componentContextProvider, 0)
        val storeProvider = AnalyticsComponentImpl.StoreProvider(dependencies)
        val storeFactory = TenjinTrackerProvider(storeProvider, 0)
        val contextFactory = component.contextFactory
        // The logger provider is also memoized, so every logger lookup returns one instance built
        // from the context, reporter, settings and store factories.
        component.loggerProvider =
            DoubleCheck.provider(AnalyticsTrackersProvider(contextFactory, reporterFactory, settingsFactory, storeFactory))
        component
      }
      1 -> {
        val error = p1 as Throwable
        ErrorLogger.error(error, "Could not get prices")
        Unit
      }
      2 -> {
        val dependencies = p1 as FeatureDependencies
        val component = FeatureComponentImpl()
        val serviceProvider = FeatureComponentImpl.ServiceProvider(dependencies)
        val featureServiceProvider = DoubleCheck.provider(FeatureServiceFactory(serviceProvider))
        val storageProvider = FeatureComponentImpl.StorageProvider(dependencies)
        val repositoryProvider =
            DoubleCheck.provider(FeatureRepositoryFactory(featureServiceProvider, storageProvider))
        component.featureProvider = DoubleCheck.provider(SharedFactory(repositoryProvider, 1))
        component
      }
      else -> {
        // Any code other than 0, 1 or 2, for example 3, lands here and also expects a Throwable.
        val error = p1 as Throwable
        ErrorLogger.error(error, "Couldn't save search settings")
        Unit
      }
    }
  }
}
