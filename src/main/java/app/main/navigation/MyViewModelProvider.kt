/*
 * Assembles the main screen's view model from twenty-eight providers, one for each constructor
 * argument. Building this factory resolves nothing, because every provider is called only when
 * get() runs. Whether an argument is a shared instance or a new one depends on how its provider is
 * scoped, not on this class. Adding a dependency to MainViewModel means adding a constructor
 * parameter here and a matching argument at the same position in get().
 */
package app.main.navigation

import adreaction.AdReactionManager
import ads.StartUpAdManager
import ads.TrayAdManager
import app.agreement.AgreementRepository
import app.analytics.Logger2
import app.core.AuthInterceptorHolder
import app.core.Lifecycleable
import app.core.PageSelectionSource
import app.core.SubscriptionStore
import app.core.TimeManager
import app.core.TrialState
import app.deeplink.DeepLinkParser
import app.di8.ConfirmEmailRepository
import app.domain.contracts.ResultListener
import app.reaction.ReactionState
import app.settings.SettingsStore
import app.state.DataSource2
import app.tokenfeature.TokenScreen
import app.upload2.UploadController
import app.usecase4.RatePromptUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.AddCoinUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase
import com.vellazo.dating.chat.to.meet.manager.StartupManager
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel
import dagger.internal.Factory
import dagger.internal.Provider
import init.Initializable
import push.PushManager
import push.PushPermissionManager
import ui.callback.SuspendStringHandler

/**
 * Builds MainViewModel from its providers on every get() (MainViewModel.ViewModelFactory hands it to viewModels).
 */
class MyViewModelProvider(
    private val sessionManagerProvider: Provider<SubscriptionStore>,
    private val settingStoreProvider: Provider<SettingsStore>,
    private val loadCurrentUserUseCaseProvider: Provider<LoadCurrentUserUseCase>,
    private val moneyReactionManagerProvider: Provider<ReactionState>,
    private val addCoinUseCaseProvider: Provider<AddCoinUseCase>,
    private val analyticsProvider: Provider<Logger2>,
    private val unauthorizedManagerProvider: Provider<AuthInterceptorHolder>,
    private val logoutUseCaseProvider: Provider<LogoutUseCase>,
    private val presentManagerProvider: Provider<PageSelectionSource>,
    private val advertisingBannerManagerProvider: Provider<TokenScreen>,
    private val shouldShowTutorialUseCaseProvider: Provider<RatePromptUseCase>,
    private val pushManagerProvider: Provider<PushManager>,
    private val adFreeManagerProvider: Provider<TrialState>,
    private val timeManagerProvider: Provider<TimeManager>,
    private val startUpAdManagerProvider: Provider<StartUpAdManager>,
    private val trayAdManagerProvider: Provider<TrayAdManager>,
    private val singularManagerProvider: Provider<ResultListener>,
    private val startupManagerProvider: Provider<StartupManager>,
    private val confirmEmailManagerProvider: Provider<ConfirmEmailRepository>,
    private val pushPermissionManagerProvider: Provider<PushPermissionManager>,
    private val splashManagerProvider: Provider<UploadController>,
    private val configManagerProvider: Provider<DataSource2>,
    private val adReactionManagerProvider: Provider<AdReactionManager>,
    private val updateEventStatManagerProvider: Provider<Lifecycleable>,
    private val shortcutMediatorProvider: Provider<Initializable>,
    private val deepLinkIntentParserProvider: Provider<DeepLinkParser>,
    private val openDeepLinkUseCaseProvider: Provider<SuspendStringHandler>,
    private val agreementRepositoryProvider: Provider<AgreementRepository>,
) : Factory<MainViewModel> {

    // Arguments are positional, and several field names do not match the types they provide (the
    // banner provider gives a TokenScreen, the splash provider an UploadController). The order
    // must therefore follow MainViewModel's constructor, not the names. Kotlin evaluates the
    // arguments left to right, so the providers are called in this order, and one that throws
    // stops creation before the later ones run. Each get() call makes a separate view model.
    override fun get(): MainViewModel = MainViewModel(
        sessionManagerProvider.get(),
        settingStoreProvider.get(),
        loadCurrentUserUseCaseProvider.get(),
        moneyReactionManagerProvider.get(),
        addCoinUseCaseProvider.get(),
        analyticsProvider.get(),
        unauthorizedManagerProvider.get(),
        logoutUseCaseProvider.get(),
        presentManagerProvider.get(),
        advertisingBannerManagerProvider.get(),
        shouldShowTutorialUseCaseProvider.get(),
        pushManagerProvider.get(),
        adFreeManagerProvider.get(),
        timeManagerProvider.get(),
        startUpAdManagerProvider.get(),
        trayAdManagerProvider.get(),
        singularManagerProvider.get(),
        startupManagerProvider.get(),
        confirmEmailManagerProvider.get(),
        pushPermissionManagerProvider.get(),
        splashManagerProvider.get(),
        configManagerProvider.get(),
        adReactionManagerProvider.get(),
        updateEventStatManagerProvider.get(),
        shortcutMediatorProvider.get(),
        deepLinkIntentParserProvider.get(),
        openDeepLinkUseCaseProvider.get(),
        agreementRepositoryProvider.get(),
    )
}
