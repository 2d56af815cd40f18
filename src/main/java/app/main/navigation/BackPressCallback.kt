/*
 * Handles a back press in a fixed order. It pops the outer graph when that graph is off its root,
 * or else pops the tabs' nested host. Failing that, it pops the outer graph once more. Only when
 * that also fails does it show an interstitial and ask the activity to navigate back.
 */
package app.main.navigation

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainUiEffect

class BackPressCallback(
    private val activity: MainActivity,
    private val navController: NavController,
) : Function1<OnBackPressedCallback, Unit> {

    override fun invoke(callback: OnBackPressedCallback) {
        // A screen the outer graph opened above the tabs (a chat, a profile) pops first: the outer
        // host's primary fragment can still be the tabs' RootFragment then.
        if (navController.currentDestination?.id != R.id.rootFragment && navController.popBackStack()) return
        // A null at any link of the primary-fragment chain skips the nested pop.
        val primary = activity.supportFragmentManager.primaryNavigationFragment
        val childFragments = primary?.childFragmentManager
        val navFragment = childFragments?.primaryNavigationFragment
        val navHostFragment = navFragment?.childFragmentManager?.findFragmentById(R.id.nav_host_root)
        if (navHostFragment?.findNavController()?.popBackStack() == true) {
            return
        }
        // At the root destination this is the first outer pop; elsewhere it retries after the
        // first pop failed.
        if (!navController.popBackStack()) {
            val model = activity.viewModel
            model.interstitialAdManager.show("backClose_interstitial")
            model.eventChannel.trySend(MainUiEffect.NavigateBackEffect)
        }
    }
}
