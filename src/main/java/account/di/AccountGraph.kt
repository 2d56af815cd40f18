/*
 * Hands the account screens their view model factories, using fields that must be assigned before
 * any inject call. inject(AccountFragment) wraps accountModuleFactory in a ViewModelFactory, and
 * inject(PasswordInfoDialog) takes its factory from passwordInfoProvider. The nested providers
 * turn AccountDependencies into one Provider per dependency. Their six types match the six
 * parameters of AccountModuleFactory.
 */
package account.di

import app.account.ui.AccountModuleFactory
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoViewModel
import dagger.internal.Factory
import dagger.internal.Provider
import viewmodel.factory.ViewModelFactory

/**
 * The account component ComponentInitializer(0) fills: one AccountViewModel factory for every
 * AccountFragment and one password info factory for every PasswordInfoDialog.
 */
class AccountGraph : AccountComponent {
    /**
     * Must be set before inject(AccountFragment) runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountModuleFactory: AccountModuleFactory
    /**
     * Must likewise be set before any PasswordInfoDialog is injected; its get() is called once per
     * injection.
     */
    lateinit var passwordInfoProvider: Factory<PasswordInfoViewModel.Factory.AssistedFactory>

    override fun inject(accountFragment: AccountFragment) {
        // A new ViewModelFactory is made for each fragment, and all of them share the one
        // accountModuleFactory.
        accountFragment.viewModelFactory = ViewModelFactory(accountModuleFactory)
    }

    override fun inject(passwordInfo: PasswordInfoDialog) {
        passwordInfo.viewModelFactory = passwordInfoProvider.get()
    }

    /**
     * Each provider reads its dependency from the AccountDependencies on every get().
     */
    class SessionStoreProvider(private val deps: AccountDependencies) : Provider<ads.AdvertisingInterstitialManager> {
        override fun get() = deps.sessionStore()
    }

    class ProfileRepositoryProvider(private val deps: AccountDependencies) : Provider<app.callback.SuspendTask> {
        override fun get() = deps.profileRepository()
    }

    class ChestRepositoryProvider(private val deps: AccountDependencies) : Provider<nav.DeleteAccountNavigation> {
        override fun get() = deps.chestRepository()
    }

    class ConfigProvider(private val deps: AccountDependencies) : Provider<app.analytics.Logger2> {
        override fun get() = deps.config()
    }

    class AnalyticsTrackerProvider(private val deps: AccountDependencies) : Provider<app.settings.SettingsStore> {
        override fun get() = deps.analyticsTracker()
    }

    class InventoryProvider(private val deps: AccountDependencies) : Provider<app.callback.SuspendAction> {
        override fun get() = deps.inventory()
    }
}
