/*
 * Runs eight callbacks keyed by actionId against an untyped target. The branches log an event and
 * open the terms page, read view model factories, set dialog visibility in chest and account
 * state, create the app's feature component, open the photo viewer, or create the photos view
 * model. Several branches just return a factory property as their result.
 */
package app.ui.callbacks3

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestViewModel
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment
import app.wiring.AppFeatureComponent
import app.wiring.FeatureGraphFactory
import app.browser.UrlLauncher
import kotlinx.coroutines.flow.update

// Shared callback for several screens; actionId selects which one runs on target.
class ViewActionRunner(val target: Any, val actionId: Int) : () -> Any? {

    /**
     * Values 0 to 6 select fixed branches, and anything else falls to the PhotosFragment branch;
     * casting target to the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? = when (actionId) {
        0 -> {
            val their = target as GenderFragment
            val model = their.viewModel
            val context = their.requireContext()
            model.analytics.logEvent("RegStep1_Terms")
            UrlLauncher.open(context, "https://datingapp.example/#terms")
        }
        1 -> {
            val their = target as SearchChatFragment
            their.viewModelFactory
        }
        2 -> {
            val their = target as ChestViewModel
            their.mutableState.update { it.copy(isDialogVisible = false) }
        }
        3 -> {
            val their = target as App
            // Wraps the App in a FeatureGraphFactory, builds an AppFeatureComponent from it and
            // returns whatever create produces.
            AppFeatureComponent(FeatureGraphFactory(their)).create() 
        }
        4 -> {
            val their = target as AccountViewModel
            their.mutableState.update { it.copy(isDialogVisible = true) }
        }
        5 -> {
            val their = target as MainActivity
            MainActivity.Companion
            their.viewModelFactory
        }
        6 -> {
            val their = target as ProfileFragment
            ProfileFragment.Companion
            val model = their.viewModel
            // Opens the viewer at index 0, and the explicit Unit keeps the branch result
            // independent of openPhotoViewer's return type.
            model.openPhotoViewer(0)
            Unit
        }
        else -> {
            val their = target as PhotosFragment
            val factory = their.viewModelFactory
            val navArgs = their.navArgs
            factory.create(navArgs.userId, navArgs.publicId, navArgs.photos)
        }
    }

}
