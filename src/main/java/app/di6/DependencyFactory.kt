/*
 * A single function object that branches on the kind fixed at construction. Kind 0 wraps an
 * AppComponent in a ChatComponent. Kind 1 fills a ConfigComponentBuilder from an
 * app.di2.AppDependencies. Any other kind treats the argument as a Throwable, logs it and returns
 * Unit. The argument is cast without a check, so passing the wrong type for the kind throws
 * ClassCastException. AppDependencies builds it with kind 0 for its LazyComponentHolder.
 */
package app.di6

import app.chat.di4.ChatComponent

class DependencyFactory(val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                val component = p1 as AppComponent
                ChatComponent(component)
            }
            1 -> {
                val component = p1 as app.di2.AppDependencies
                app.di2.ConfigComponentBuilder().apply {
                    // DoubleCheck.provider memoizes, so one state reader instance is shared by
                    // everything that reads this provider.
                    stateReader = dagger.internal.DoubleCheck.provider(
                        app.state.StateReaderFactory.InstanceHolder.INSTANCE,
                    )
                    configCacheValidator = app.cache.ConfigCacheValidatorFactory(
                        app.di2.ConfigComponentBuilder.SettingsProvider(component),
                    )
                    val configRepository = dagger.internal.DoubleCheck.provider(
                        app.config.di.CustomConfigRepositoryProvider(
                            configCacheValidator,
                            app.config.factory.ViewModelFactory(
                                app.di2.RetrofitApiProvider(
                                    app.di2.ConfigComponentBuilder.RetrofitProvider(component),
                                ),
                                0,
                            ),
                            app.config.factory.ConfigDataSourceFactory(
                                app.config.di2.PreferenceServiceProvider(
                                    app.di2.ConfigComponentBuilder.PreferenceProvider(component),
                                    0,
                                ),
                                app.di2.ConfigComponentBuilder.ConfigProvider(component),
                                0,
                            ),
                            app.di2.ConfigComponentBuilder.ConfigSyncFactory(component),
                        ),
                    )
                    // Reads stateReader, configRepository and configCacheValidator, so those
                    // assignments must stay above this one.
                    configStateSource = dagger.internal.DoubleCheck.provider(
                        app.state.ConfigStateSourceFactory(
                            stateReader,
                            configRepository,
                            configCacheValidator,
                            0,
                        ),
                    )
                }
            }
            else -> {
                val throwable = p1 as Throwable
                logging.ErrorLogger.logError(throwable, "Could not get price")
                // Unit is the only result of the error branch, so callers get nothing usable back.
                Unit
            }
        }
}
