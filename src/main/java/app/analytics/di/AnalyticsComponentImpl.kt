/*
 * Exposes the analytics graph's logger through loggerProvider, which is assigned after
 * construction along with the context providers. The nested providers turn AppDependencies into
 * Provider objects and throw NullPointerException when a dependency method returns null.
 */
package app.analytics.di

import android.content.Context
import analytics2.FirebaseAnalyticsTracker
import app.analytics.AppComponent
import app.analytics.AppDependencies
import app.analytics.Logger2
import app.analytics.TrackingProvider
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The analytics component DependencyFactory kind 0 builds: its logger is the tracker group. */
class AnalyticsComponentImpl : AppComponent {
    lateinit var contextProvider: Provider<Context>
    lateinit var contextFactory: Provider<FirebaseAnalyticsTracker>
    /**
     * Typed Any, so getLogger() must cast; anything else assigned here throws ClassCastException
     * on first use, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var loggerProvider: Provider<Any>

    override fun getLogger(): Logger2 = loggerProvider.get() as Logger2

    class ContextProvider(private val dependencies: AppDependencies) : Provider<Context> {
        override fun get(): Context = Preconditions.checkNotNullFromComponent(dependencies.context)
    }

    class RetrofitProvider(private val dependencies: AppDependencies) : Provider<Retrofit> {
        override fun get(): Retrofit = Preconditions.checkNotNullFromComponent(dependencies.getRetrofit())
    }

    class StoreProvider(private val dependencies: AppDependencies) : Provider<TrackingProvider> {
        override fun get(): TrackingProvider = Preconditions.checkNotNullFromComponent(dependencies.getStore())
    }
}
