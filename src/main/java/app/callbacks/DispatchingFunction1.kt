/*
 * Dispatches one-argument callbacks by kind: kind 0 logs a throwable as an ad-load failure, kind 1
 * assembles a confirm-email feature component from app dependencies, and every other kind only
 * checks that the argument is a UiEvent. Kind 1 builds a new component on each call. It wires a
 * network chain (Retrofit to service to remote source to verification sender) and a repository
 * provider fed both by dependency adapters and by fields already set on the component.
 */
package app.callbacks

import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferencesProvider
import app.di8.AppDependencies
import app.di8.BonusRepository
import app.di8.ConfirmEmailRepository
import app.di8.CountChangeListener
import app.di8.VerificationSender
import app.domain.contracts.UserRepository
import app.email.ConfirmEmailProvider
import app.email.EmailRepository
import appcomponent.ConfirmEmailFeatureComponentImpl
import appcomponent.RetrofitServiceProvider
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.UiEvent
import logging.ErrorLogger
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.di.repository.ConfirmEmailRepositoryProvider
import app.functions.ConfirmEmailManagerProvider
import retrofit2.Retrofit

// The kind selects which callback body runs
class DispatchingFunction1(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val throwable = arg as Throwable
                ErrorLogger.error(throwable, "Could not load ad")
                Unit
            }
            1 -> {
                val dependencies = arg as AppDependencies
                // Wires the confirm-email component and its scoped providers from the given dependencies
                val component = ConfirmEmailFeatureComponentImpl()
                // Unchecked casts like this always succeed at runtime because generic types are
                // erased; a provider yielding the wrong type fails only when its value is used.
                @Suppress("UNCHECKED_CAST")
                val networkDependency = ConfirmEmailFeatureComponentImpl.RetrofitProvider(dependencies) as Provider<Retrofit>
                // DoubleCheck makes each wrapped provider create its value once and reuse it
                // afterwards; because every call builds a fresh component, nothing is shared
                // across calls.
                val serviceProvider = DoubleCheck.provider(RetrofitServiceProvider(networkDependency))
                val remoteSourceProvider = DoubleCheck.provider(ConfirmEmailProvider(serviceProvider, 0))
                @Suppress("UNCHECKED_CAST")
                component.verificationSenderProvider = DoubleCheck.provider(
                    ConfirmEmailRepositoryProvider(remoteSourceProvider as Provider<EmailRepository>)
                ) as Provider<VerificationSender>
                // These two fields must be set before the repository provider is built, because
                // they are read back just below as its first two arguments.
                component.apiProvider = ConfirmEmailFeatureComponentImpl.ApiProvider(dependencies)
                component.preferencesProvider = ConfirmEmailFeatureComponentImpl.PreferencesProvider(dependencies)
                val contextDependency = ConfirmEmailFeatureComponentImpl.ContextProvider(dependencies)
                // This is separate from the component's preferencesProvider field: it is built
                // from the context dependency and cached.
                val preferencesProvider = DoubleCheck.provider(ConfirmEmailPreferencesProvider(contextDependency))
                @Suppress("UNCHECKED_CAST")
                val sessionDependency = ConfirmEmailFeatureComponentImpl.ConfigProvider(dependencies) as Provider<BonusRepository>
                @Suppress("UNCHECKED_CAST")
                val storageDependency = ConfirmEmailFeatureComponentImpl.SessionProvider(dependencies) as Provider<UserRepository>
                @Suppress("UNCHECKED_CAST")
                val resourceDependency = ConfirmEmailFeatureComponentImpl.ResourceProvider(dependencies) as Provider<CountChangeListener>
                val coroutineDependency = component.apiProvider
                val accountDependency = component.preferencesProvider
                @Suppress("UNCHECKED_CAST")
                component.confirmEmailRepositoryProvider = DoubleCheck.provider(
                    ConfirmEmailManagerProvider(
                        coroutineDependency,
                        accountDependency,
                        preferencesProvider,
                        sessionDependency,
                        storageDependency,
                        resourceDependency
                    )
                ) as Provider<ConfirmEmailRepository>
                component
            }
            else -> {
                // Throws if arg is not a UiEvent; otherwise it does nothing and returns Unit.
                arg as UiEvent
                Unit
            }
        }
}
