/*
 * Hosts the main navigation graph and turns view-model state, one-shot effects and several
 * injected event streams into view changes, navigation and permission prompts. Dependencies are
 * injected inside wrapContext, so every lateinit field and the viewModel delegate can be used only
 * after that override has run. onCreate wires each flow to the activity through collectIn or
 * observeIn. Navigation requests from the screen channel and the effects flow both go through the
 * same NavController. The start, stop, resume and destroy callbacks forward the lifecycle to
 * objects held by the view model and to the banner controller.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import android.Manifest
import app.main.navigation.BackPressCallback
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.core.showErrorMessage
import com.vellazo.dating.chat.to.meet.databinding.ActivityMainBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import base.BaseActivity
import binding.ActivityViewBindingProperty
import app.domain.contracts.ToastChannel
import app.navigation4.getAppComponent
import push.PermissionEvent
import push.PushPermissionManager
import injection.MainActivityComponent
import app.ui.insets.applyVerticalInsetPadding
import app.locale.LocaleController
import app.navigation3.ScreenChannelSource
import app.navigation3.TabStateController
import chat.navigation.ChatScreenAction
import chat.navigation.DeepLinkScreen
import app.ui.common.setShimmerRunning
import app.tokenfeature.TokenScreen
import ui.dialog.TutorialDialog
import app.util.setFragmentArguments

class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * Injection happens here, before the return line, because languageManager is itself injected
     * and is needed to wrap the context. The cast throws if the app component is not a
     * MainActivityComponent.
     */
    override fun wrapContext(context: Context): Context {
        (context.getAppComponent() as MainActivityComponent).inject(this)
        return languageManager.wrapContext(context)
    }

    @Inject
    lateinit var viewModelFactory: MainViewModel.ViewModelFactory
    @Inject
    lateinit var languageManager: LocaleController
    @Inject
    lateinit var advertisingBannerManager: TokenScreen
    @Inject
    lateinit var toastManager: ToastChannel
    @Inject
    lateinit var pushPermissionManager: PushPermissionManager
    @Inject
    lateinit var navigationManager: ScreenChannelSource
    @Inject
    lateinit var tabManager: TabStateController

    /**
     * The factory is read lazily on first access, so touching viewModel before wrapContext has
     * injected it would fail on the uninitialized lateinit.
     */
    val viewModel: MainViewModel by viewModels { viewModelFactory }

    /**
     * Looks up the view with id root through requireViewById, which throws if that view is absent.
     * onCreate therefore reads the binding only after super.onCreate.
     */
    private val viewBinding: ActivityMainBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMainBinding.bind(ActivityCompat.requireViewById<View>(activity, R.id.root))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, which the androidx splash screen
        // API requires.
        installSplashScreen()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val rootView = viewBinding.root
        rootView.applyVerticalInsetPadding()
        val navController = findNavController(R.id.nav_host_main)
        // Runs the pending startup work once the graph's start destination is shown.
        navController.currentBackStackEntryFlow.collectIn(this) { entry ->
            if (navController.graph.startDestinationId == entry.destination.id) {
                if (viewModel.navigatedFromScreen) {
                    // The flag is cleared before initialize(), so returning to the start destination
                    // later does not start it again.
                    viewModel.navigatedFromScreen = false
                    viewModel.startupManager.initialize(viewModel)
                }
            }
        }
        // One-shot effects from the view model, each mapped to navigation, a dialog or a message.
        viewModel.events.onEach { handleEvent ->
            when (handleEvent) {
                is MainUiEffect.CloseAppEffect -> {
                    // Opens the authorization screen with no transition animation, and finish()
                    // then removes this activity, so back does not return here.
                    startActivity(
                        Intent(
                            this,
                            AuthorizationActivity::class.java
                        ).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    )
                    finish()
                }

                is MainUiEffect.ShowFullScreen -> {
                    findNavController(R.id.nav_host_main).navigate(handleEvent.navDirections)
                }

                is MainUiEffect.ShowPresentCoin -> {
                    viewBinding.presentCoinView.showCoins(handleEvent.coins)
                }

                is MainUiEffect.ShowTutorialDialog -> {
                    // The bonus travels to the dialog as the BONUS_EXTRA argument, and the dialog
                    // is shown under its class name as the fragment tag.
                    TutorialDialog().apply {
                        setFragmentArguments("BONUS_EXTRA" to handleEvent.bonus)
                    }.show(
                        supportFragmentManager,
                        TutorialDialog::class.simpleName
                    )
                }

                is MainUiEffect.ShowMainErrorMessage -> {
                    showErrorMessage(handleEvent.errorMessage)
                }

                is MainUiEffect.NavigateBackEffect -> {
                    finish()
                }
            }
        }.observeIn(this)
        // The same flag drives both the shimmer animation and the container's visibility, so the
        // animation never runs while the container is hidden.
        viewModel.isShimmerVisible.collectIn(this) { isLoading ->
            with(viewBinding.flShimmer) {
                setShimmerRunning(isLoading)
                isVisible = isLoading
            }
        }
        viewModel.isAdDividerVisible.collectIn(this) { isHide ->
            viewBinding.vAdDivider.isVisible = isHide
        }
        viewModel.isSettingButtonVisible.collectIn(this) { hide ->
            viewBinding.flAdBanner.isVisible = hide
        }
        viewModel.isAdBannerVisible.collectIn(this) { isVisible ->
            if (isVisible) {
                advertisingBannerManager.showContainer(viewBinding.flAdBanner)
            } else {
                advertisingBannerManager.hideContainer(viewBinding.flAdBanner)
            }
        }
        toastManager.toasts.collectIn(this) { toast ->
            with(viewBinding.tsvToast) {
                showToast(getString(toast.titleResId), toast.message)
            }
        }
        // The animated setProgress overload exists only from API 24 (N). Older devices jump
        // straight to the value.
        viewModel.progress.collectIn(this) { progress ->
            with(viewBinding.iSplash.lpiProgress) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setProgress(progress, true)
                } else {
                    setProgress(progress)
                }
            }
        }
        // The splash overlay and the content are inverse: ready = true shows the splash and hides
        // clContent, and ready = false does the opposite.
        viewModel.ready.collectIn(this) { ready ->
            with(viewBinding.iSplash) {
                root.isVisible = ready
            }
            with(viewBinding.clContent) {
                isVisible = ready.not()
            }
        }
        // Screen requests from the shared channel are routed through handleDestination with the
        // controller found above.
        navigationManager.getScreenFlow().onEach { destination ->
            handleDestination(destination, navController)
        }.observeIn(this)
        // Acts only on Android 13+ and only while POST_NOTIFICATIONS is not granted. With
        // rationale true and granted false it shows the snackbar. With rationale true and granted
        // true it opens settings. With rationale false it asks the system again.
        pushPermissionManager.events.onEach { event ->
            when (event) {
                is PermissionEvent.PermissionChanged -> {
                    val wasGranted = event.granted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                                if (wasGranted.not()) {
                                    showNotificationsBlockedSnackbar()
                                } else {
                                    openNotificationSettings()
                                }
                            } else {
                                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                    }
                }
            }
        }.observeIn(this)
        // Each back press creates a BackPressCallback and invokes it with this dispatcher callback
        // as its argument.
        onBackPressedDispatcher.addCallback(this) {
            BackPressCallback(this@MainActivity, navController)(this)
        }
        // The second argument is true when the activity is being recreated from saved state and
        // false on a fresh start.
        viewModel.setup(this, savedInstanceState != null)
    }

    private fun handleDestination(
        destination: DeepLinkScreen,
        navController: NavController
    ) {
        // Only ChatScreenAction is handled, and any other DeepLinkScreen value is ignored.
        when (destination) {
            is ChatScreenAction -> {
                when (destination) {
                    is ChatScreenAction.Destination -> {
                        // A deep link takes precedence over the navigation directions.
                        with(destination.uri) {
                            // If both uri and navDirections are null, the request does nothing.
                            if (this != null) {
                                navController.navigate(this)
                            } else {
                                with(destination.navDirections) {
                                    if (this != null) {
                                        navController.navigate(this)
                                    }
                                }
                            }
                        }
                    }

                    ChatScreenAction.Back -> {
                        navController.popBackStack()
                    }

                    ChatScreenAction.BackToRoot -> {
                        // Pops everything above the graph's start destination while keeping the
                        // start destination itself, since inclusive is false.
                        navController.popBackStack(navController.graph.startDestinationId, false)
                    }

                    is ChatScreenAction.Menu2 -> {
                        // Switching tabs goes through the tab controller and does not touch the
                        // back stack.
                        tabManager.selectTab(destination.tabType)
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. The result callback is empty, so the user's answer is
     * not acted on here.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private fun showNotificationsBlockedSnackbar() {
        // Anchored to the window's content view, not to the binding root. The Settings action
        // leads to the same screen as openNotificationSettings.
        Snackbar.make(
            ActivityCompat.requireViewById<View>(this, android.R.id.content),
            R.string.notifications_blocked,
            Snackbar.LENGTH_LONG
        ).setAction(R.string.settings) {
            openNotificationSettings()
        }.show()
    }

    private fun openNotificationSettings() {
        // Targets the app's notification settings for this package. NEW_TASK is added to the
        // intent before it is started.
        val settingsIntent = Intent().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", packageName)
                putExtra("app_uid", applicationInfo.uid)
            }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(settingsIntent)
    }

    override fun onDestroy() {
        // The banner container is released and the view model reset before super.onDestroy, while
        // the binding is still reachable.
        with(viewBinding) {
            advertisingBannerManager.hideContainer(flAdBanner)
            viewModel.reset()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents from createIntent reach an existing instance here because of SINGLE_TOP, and are
        // handed to the view model for processing.
        viewModel.handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the system settings screen opened
        // above.
        viewModel.pushPermissionManager.refreshPermission()
    }

    override fun onStart() {
        super.onStart()
        // Paired with release() in onStop, so this object is active only while the activity is
        // visible.
        viewModel.updateEventStatManager.start()
    }

    override fun onStop() {
        super.onStop()
        viewModel.updateEventStatManager.release()
    }

    companion object {

        /**
         * Copies the extras and data URI of the given intent into a new intent for this activity.
         * CLEAR_TOP with SINGLE_TOP reuses a running instance and removes the activities above it,
         * delivering the intent to onNewIntent.
         */
        fun createIntent(context: Context, intent: Intent): Intent = Intent(
            context,
            MainActivity::class.java
        ).setFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
        ).putExtras(
            intent
        ).setData(
            intent.data
        )
    }
}
