/*
 * Runs the main screen's startup and keeps session-wide UI state. setup runs runStartup, then
 * either closes the app or calls onApplicationReady, which handles the launch intent, watches the
 * session, loads the profile, syncs time and finally clears the ready flag. One-shot UI effects go
 * through a buffered channel read as a flow. Shimmer, setting-button, divider and banner
 * visibility come from the trial flow combined with the ready and shimmer flags. Reward events add
 * coins, page and choice callbacks become navigation effects, and UploadController calls are
 * delegated to splashManager.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import timber.log.Timber
import adreaction.AdReactionManager
import ads.StartUpAdManager
import ads.TrayAdManager
import app.agreement.AgreementRepository
import app.analytics.Logger2
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.domain.contracts.ResultListener
import app.tokenfeature.TokenScreen
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.stateInViewModel
import com.vellazo.dating.chat.to.meet.domain.usecase.AddCoinUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase
import com.vellazo.dating.chat.to.meet.manager.StartupManager
import app.state.DataSource2
import app.deeplink.DeepLinkParser
import app.di8.ConfirmEmailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import app.core.AuthInterceptorHolder
import app.core.Lifecycleable
import app.core.PageListener
import app.core.PageSelectionSource
import app.core.SubscriptionStore
import app.core.TimeManager
import app.core.TrialState
import app.main.navigation.MyViewModelProvider
import ui.callback.SuspendStringHandler
import push.PushManager
import push.PushPermissionManager
import app.reaction.MoneyReactionEvent
import app.reaction.ReactionState
import app.quiz.model.Choice
import app.settings.SettingsStore
import init.Initializable
import app.upload2.UploadController
import app.usecase4.RatePromptUseCase

/**
 * unauthorizedManager, logoutUseCase and presentManager are plain constructor parameters, so they
 * are only used inside init.
 */
class MainViewModel(
    private val sessionManager: SubscriptionStore,
    private val settingStore: SettingsStore,
    private val loadCurrentUserUseCase: LoadCurrentUserUseCase,
    private val moneyReactionManager: ReactionState,
    private val addCoinUseCase: AddCoinUseCase,
    private val analytics: Logger2,
    unauthorizedManager: AuthInterceptorHolder,
    logoutUseCase: LogoutUseCase,
    presentManager: PageSelectionSource,
    private val advertisingBannerManager: TokenScreen,
    private val shouldShowTutorialUseCase: RatePromptUseCase,
    private val pushManager: PushManager,
    private val adFreeManager: TrialState,
    private val timeManager: TimeManager,
    private val startUpAdManager: StartUpAdManager,
    private val trayAdManager: TrayAdManager,
    private val singularManager: ResultListener,
    internal val startupManager: StartupManager,
    private val confirmEmailManager: ConfirmEmailRepository,
    internal val pushPermissionManager: PushPermissionManager,
    private val splashManager: UploadController,
    private val configManager: DataSource2,
    private val adReactionManager: AdReactionManager,
    internal val updateEventStatManager: Lifecycleable,
    private val shortcutMediator: Initializable,
    private val deepLinkIntentParser: DeepLinkParser,
    private val openDeepLinkUseCase: SuspendStringHandler,
    private val agreementRepository: AgreementRepository,
) : BaseViewModel(), PageListener, UploadController by splashManager, StartupManager.Listener {

    // With a buffered channel, send suspends only when the buffer is full. Because receiveAsFlow
    // is used, each effect reaches only one collector, even if several collect events.
    private val _events = Channel<MainUiEffect>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    // The ad-reaction manager and the effect channel under the names BackPressCallback uses.
    internal val interstitialAdManager get() = adReactionManager
    internal val eventChannel get() = _events

    // Starts true and is set to false only at the end of onApplicationReady, and isAdBannerVisible
    // needs it to be false.
    private val _ready = MutableStateFlow(true)
    val ready = _ready.asStateFlow()

    // Set to true when onItemReady navigates for Choice.No or Choice.Yes, and never reset in this
    // class.
    internal var navigatedFromScreen = false
    // Starts true. The banner setup callback clears it, and the trial collector in init sets it
    // again whenever the trial flag emits false.
    private val _shimmerVisible = MutableStateFlow(true)

    // The flag under the name the R8 lambdas use (ActionInvoker kind 2: the banner has loaded).
    internal val shimmerVisible get() = _shimmerVisible
    // Holds the premium watcher, so a later non-restored onApplicationReady cancels the old
    // watcher before starting a new one.
    private var sessionJob: Job? = null

    // The shimmer shows only when the trial flag is false and the banner has not loaded yet. For
    // example, trial false and shimmer true gives true, but once the banner callback clears the
    // shimmer flag it gives false.
    val isShimmerVisible = adFreeManager.trialFlow().combine(_shimmerVisible) { isHide, shimmer ->
        !isHide && shimmer
    }

    // True exactly when the trial flag is false.
    val isSettingButtonVisible = adFreeManager.trialFlow().map { !it }

    val isAdDividerVisible = adFreeManager.trialFlow().map { !it }

    // With ready false after startup and the trial flag false, the banner is visible. While
    // startup is still running (ready true), it is hidden.
    val isAdBannerVisible = _ready.combine(adFreeManager.trialFlow()) { ready, isHide -> !ready && !isHide }
        .stateInViewModel(viewModelScope, false)

    init {
        launch {
            // `collect` handles each event to completion before taking the next one. A
            // failure is caught inside, so collection keeps running.
            moneyReactionManager.events.collect { event ->
                runCatching {
                    when (event) {
                        is MoneyReactionEvent.Reward -> {
                            // getOrThrow turns a failed coin add into an exception that
                            // runCatching catches, so the tutorial check is skipped for that
                            // event.
                            addCoinUseCase(Unit).getOrThrow()
                            if (shouldShowTutorialUseCase(Unit)) {
                                _events.send(MainUiEffect.ShowTutorialDialog(configManager.getScope().rewardConfig.userReactionLikeDislike))
                            }
                        }
                    }
                }.onFailure { throwable ->
                    Timber.e(throwable, "Could not increase money")
                }
            }
        }

        launch {
            // Each false emission of the trial flag turns the shimmer back on until the banner
            // callback clears it again.
            adFreeManager.trialFlow().collectLatest {
                if (!it) {
                    _shimmerVisible.value = true
                }
            }
        }

        // Handle unauthorized requests
        unauthorizedManager.setOnUnauthorized {
            // Each unauthorized callback starts its own logout coroutine in this view model's
            // scope.
            launch { logoutUseCase(Unit) }
        }
        presentManager.setPageListener(this)
        // The callback clears the shimmer once the banner reports in, and releaseResources passes
        // null to detach it.
        advertisingBannerManager.setup { _shimmerVisible.value = false }
    }

    // Also called from releaseResources after the ads are detached.
    override fun reset() = splashManager.reset()

    fun setup(activity: Activity, isRestored: Boolean) {
        launch {
            runStartup(activity, isRestored)
                .onSuccess {
                    // The premium flag is read once here: true continues startup, false closes the
                    // app at once.
                    if (sessionManager.premiumFlow().value) {
                        onApplicationReady(isRestored, activity.intent)
                    } else _events.send(MainUiEffect.CloseAppEffect)
                }.onFailure { throwable ->
                    Timber.e(throwable, "Couldn't setup splash")
                    // Any startup failure sends this effect instead of continuing.
                    _events.send(MainUiEffect.NavigateBackEffect)
                }
        }
    }

    private suspend fun onApplicationReady(isRestored: Boolean, argumentIntent: Intent) {
        settingStore.shouldShowSendMessageDialog = true

        singularManager.onIntentResult(argumentIntent)
        pushManager.createNotificationChannel()
        shortcutMediator.initialize()

        // A restored activity skips the session watcher, profile load, time sync, intent handling
        // and startup initialization, so there is no startup action and no extra delay.
        val hasStartupAction = if (!isRestored) {
            sessionJob?.cancel()
            // Listen for logout
            sessionJob = sessionManager.premiumFlow().onEach { isPremiumUser ->
                if (!isPremiumUser) {
                    // Every false emission sends this effect, and the watcher lives as long as
                    // viewModelScope.
                    _events.send(MainUiEffect.CloseAppEffect)
                }
            }.launchIn(viewModelScope)

            launch {
                flow {
                    emit(loadCurrentUserUseCase(Unit))
                }
                    .flowOn(Dispatchers.IO)
                    .retry {
                        Timber.e(it, "Could not get profile")
                        delay(2000)
                        true
                    }.collectLatest { profile ->
                        analytics.logInfo(profile.profile.userId)
                    }
            }

            launch {
                flow<Unit> {
                    timeManager.syncTime()
                    emit(Unit)
                }
                    .flowOn(Dispatchers.IO)
                    .retry {
                        Timber.e(it, "Could not set server time")
                        delay(2000)
                        true
                    }.collectLatest {
                        Timber.d("Server time installed")
                    }
            }

            // Because || short-circuits, startupManager.initialize is not called when the intent
            // opened a non-empty link.
            handleIntentSync(argumentIntent) || startupManager.initialize(this)
        } else {
            false
        }

        // Runs for both restored and fresh starts.
        trayAdManager.enableTrayAd()

        // The push permission prompt and the startup ad are shown only after the agreement is
        // applied.
        if (agreementRepository.isAgreementApplied()) {
            if (!pushPermissionManager.isNotificationPermissionGranted()) {
                // Request for push notification
                pushPermissionManager.sendPermissionChanged(false)
            }
            startUpAdManager.showStartUp()
        }

        if (hasStartupAction) {
            // When a startup action ran, this waits 600 ms before clearing the ready flag, which
            // delays the banner.
            delay(600)
        }

        // Clearing ready makes isAdBannerVisible true when the trial flag is false.
        _ready.emit(false)
    }

    private suspend fun handleIntentSync(intent: Intent?): Boolean {
        if (intent == null) return false
        val result = processDeepLink(intent)
        // A failed parse, or an exception inside processDeepLink, returns false.
        return result.getOrNull() ?: false
    }

    fun handleIntent(intent: Intent) {
        // Fire-and-forget: the Boolean result is dropped here.
        launch {
            handleIntentSync(intent)
        }
    }

    override fun onItemReady(screen: Choice) {
        when (screen) {
            is Choice.No -> {
                // trySend does not suspend, and if the buffer is full the effect is dropped.
                _events.trySend(MainUiEffect.ShowFullScreen(ActionOnlyNavDirections(R.id.toDailyReward)))
                navigatedFromScreen = true
            }
            is Choice.Skip -> confirmEmailManager.reset()
            is Choice.Yes -> {
                _events.trySend(MainUiEffect.ShowFullScreen(ActionOnlyNavDirections(R.id.toAgreementFragment)))
                navigatedFromScreen = true
            }
        }
    }

    override fun onPageChanged(index: Int) {
        // The page index is passed straight through for the coin display.
        _events.trySend(MainUiEffect.ShowPresentCoin(index))
    }

    override fun releaseResources() {
        // Stops the tray ad and detaches the banner callback before resetting the delegated
        // controller.
        trayAdManager.release()
        advertisingBannerManager.setup(null)
        reset()
    }

    private suspend fun processDeepLink(intent: Intent): Result<Boolean> =
        deepLinkIntentParser.parse(intent).mapCatching { deepLinkData ->
            if (deepLinkData.messageId != null) {
                // Push notification redirect
                pushManager.onPushClicked(intent)
            }
            // Because of mapCatching, an exception from onPushClicked or openDeepLinkUseCase
            // becomes a failed Result, which handleIntentSync maps to false.
            deepLinkData.link?.let { openDeepLinkUseCase(it) }
            !deepLinkData.link.isNullOrEmpty()
        }

    class ViewModelFactory(myViewModelProvider: MyViewModelProvider) : ViewModelProvider.Factory {
        /**
         * Only MainViewModel is registered, and it is served from the injected provider.
         */
        private val viewModelProviders = mapOf<Class<*>, javax.inject.Provider<out ViewModel>>(
            MainViewModel::class.java to myViewModelProvider
        )

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProviders[modelClass]!!.get() as T
    }
}
