package app.callbacks

import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferencesProvider
import confirmemail.ConfirmEmailDependencies
import confirmemaildi.ConfirmEmailComponentImpl
import confirmemaildi.NetworkServiceFactory
import events.UiEvent
import logging.ErrorLogger
import dagger.internal.DoubleCheck
import remotedata.RemoteDataFactory
import remotesource.RemoteDataSourceFactory
import app.di.repository.ConfirmEmailRepositoryProvider

// The kind selects which callback body runs
class DispatchingFunction1(val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts arg unchecked, so arg must match the kind or a ClassCastException is
     * thrown.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                // Kind 0 logs the failure and returns Unit.
                val throwable = arg as Throwable
                ErrorLogger.error(throwable, "Could not load ad")
                Unit
            }
            1 -> {
                val dependencies = arg as ConfirmEmailDependencies
                // Wires the confirm-email component and its scoped providers from the given dependencies
                val component = ConfirmEmailComponentImpl()
                val networkDependency = ConfirmEmailComponentImpl.NetworkDependency(dependencies)
                val serviceProvider = DoubleCheck.provider(NetworkServiceFactory(networkDependency))
                // Each provider wraps the previous one: the network service feeds the remote
                // source, which feeds the remote data.
                val remoteSourceProvider = DoubleCheck.provider(RemoteDataSourceFactory(serviceProvider, 0))
                component.remoteDataProvider = DoubleCheck.provider(RemoteDataFactory(remoteSourceProvider))
                component.coroutineDependency = ConfirmEmailComponentImpl.CoroutineDependency(dependencies)
                component.accountDependency = ConfirmEmailComponentImpl.AccountDependency(dependencies)
                val contextDependency = ConfirmEmailComponentImpl.ContextDependency(dependencies)
                val preferencesProvider = DoubleCheck.provider(ConfirmEmailPreferencesProvider(contextDependency))
                val sessionDependency = ConfirmEmailComponentImpl.SessionDependency(dependencies)
                val storageDependency = ConfirmEmailComponentImpl.StorageDependency(dependencies)
                val resourceDependency = ConfirmEmailComponentImpl.ResourceDependency(dependencies)
                // These are read back from the component so the repository gets the same instances
                // assigned above.
                val coroutineDependency = component.coroutineDependency
                val accountDependency = component.accountDependency
                component.repositoryProvider = DoubleCheck.provider(
                    ConfirmEmailRepositoryProvider(
                        coroutineDependency,
                        accountDependency,
                        preferencesProvider,
                        sessionDependency,
                        storageDependency,
                        resourceDependency
                    )
                )
                // Kind 1 returns the wired component as Any?, so callers must cast it.
                component
            }
            else -> {
                // Any other kind only checks that arg is a UiEvent and returns Unit.
                arg as UiEvent
                Unit
            }
        }
}
