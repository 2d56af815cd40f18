/*
 * Injects the confirm-e-mail screen and the VelmeZo screen with view model factories, using fields
 * that must be assigned before either inject call. The confirm-e-mail screen gets a factory
 * obtained from viewModelFactory on each injection. The VelmeZo screen gets a new ViewModelFactory
 * wrapped around the shared binder. The nested providers forward each get() to
 * confirmemail.ConfirmEmailComponent, imported here as ConfirmEmailDependencies, which is not the
 * ConfirmEmailComponent this class implements, and they store nothing.
 */
package app.confirmemail.di

import app.domain.contracts.ToastChannel
import app.domain.contracts.UserRepository
import app.settings.SettingsStore
import app.wiring.ConfigUpdater
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModel
import com.vellazo.dating.chat.to.meet.di.dependencies.EmailVerifierImpl
import dagger.internal.Provider
import velmezo.ConfirmEmailViewBinder
import viewmodel.factory.ViewModelFactory
import confirmemail.ConfirmEmailComponent as ConfirmEmailDependencies

/**
 * The confirm-e-mail view component (ConfirmEmailFactory's A): hands the confirm-e-mail screen its
 * view model factory and the VelmeZo offer its view model factory. The nested providers read the
 * component's dependencies.
 */
class ConfirmEmailComponentBuilder : ConfirmEmailComponent {
    lateinit var repositoryHolder: SettingsStoreProvider
    lateinit var viewModelFactory: Provider<ConfirmEmailViewModel.Factory.ConfirmEmailViewModelAssistedFactory>
    /**
     * Shared by every VelmeZoFragment injection, and each injection wraps it in its own
     * ViewModelFactory.
     */
    lateinit var binder: ConfirmEmailViewBinder

    override fun injectConfirmEmail(fragment: ConfirmEmailFragment) {
        fragment.viewModelFactory = viewModelFactory.get()
    }

    override fun injectVelmeZo(confirmFragment: VelmeZoFragment) {
        confirmFragment.viewModelFactory = ViewModelFactory(binder)
    }

    class SettingsStoreProvider(private val dependencies: ConfirmEmailDependencies) : Provider<SettingsStore> {
        /**
         * Answers with getConfirmRepository(); each of the other providers likewise maps to one
         * dependency method, for example ToastChannel to getNavigator().
         */
        override fun get(): SettingsStore = dependencies.getConfirmRepository()
    }

    class ToastChannelProvider(private val dependencies: ConfirmEmailDependencies) : Provider<ToastChannel> {
        override fun get(): ToastChannel = dependencies.getNavigator()
    }

    class ConfirmEmailRouterProvider(private val dependencies: ConfirmEmailDependencies) : Provider<UserRepository> {
        override fun get(): UserRepository = dependencies.getRouter()
    }

    class ConfirmEmailScopeProvider(private val dependencies: ConfirmEmailDependencies) : Provider<ConfigUpdater> {
        override fun get(): ConfigUpdater = dependencies.getScope()
    }

    class ConfirmEmailStateProvider(private val dependencies: ConfirmEmailDependencies) : Provider<EmailVerifierImpl> {
        override fun get(): EmailVerifierImpl = dependencies.getCreateConfirmEmailRepository()
    }
}
