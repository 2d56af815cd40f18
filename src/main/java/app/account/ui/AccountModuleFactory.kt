/*
 * Turns six providers into an AccountViewModel, calling each provider's get() every time a model
 * is built. Nothing is cached here, so how long each dependency lives is up to its provider.
 */
package app.account.ui

import ads.AdvertisingInterstitialManager
import app.analytics.Logger2
import app.callback.SuspendAction
import app.callback.SuspendTask
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import dagger.internal.Factory
import dagger.internal.Provider
import nav.DeleteAccountNavigation

/**
 * Builds a new AccountViewModel on each get(), reading every dependency from its provider.
 */
class AccountModuleFactory(
    private val interstitialManager: Provider<AdvertisingInterstitialManager>,
    private val logoutTask: Provider<SuspendTask>,
    private val accountDirections: Provider<DeleteAccountNavigation>,
    private val logger: Provider<Logger2>,
    private val settingsStore: Provider<SettingsStore>,
    private val deleteAccountTask: Provider<SuspendAction>,
) : Factory<AccountViewModel> {
    /**
     * Argument order must match AccountViewModel's constructor, and the six get() calls run in
     * that order.
     */
    override fun get(): AccountViewModel = AccountViewModel(
        interstitialManager.get(),
        logoutTask.get(),
        accountDirections.get(),
        logger.get(),
        settingsStore.get(),
        deleteAccountTask.get(),
    )
}
