/*
 * One function object that serves two callbacks, picked by kind. Kind 0 builds a new
 * ProfileApiComponent from its two arguments. Any other kind clears the photo album fragment's
 * result and asks its view model to open the filters screen.
 */
package app.wiring

import android.content.ComponentCallbacks
import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import profilerepository.ProfileRepositoryFeatureApi

// Serves two callbacks chosen by kind: 0 builds the notification repository dependencies,
// any other value handles the photo album fragment result.
class ProfileFeatureBuilder(val target: ComponentCallbacks, val kind: Int) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                // With kind 0 the target must be the App, or this cast throws.
                val app = target as App
                @Suppress("UNCHECKED_CAST")
                return ProfileApiComponent(
                    app,
                    first as ComponentScope<out BaseNetworkComponent>,
                    second as ProfileRepositoryFeatureApi
                )
            }

            else -> {
                // Both arguments are ignored on this path.
                val fragment = target as PhotoAlbumFragment
                // Cleared first so the same result is not handled again.
                fragment.clearFragmentResult("REQUEST_KEY")
                val viewModel = fragment.viewModel
                // trySend does not suspend, so the call returns at once whether or not the channel
                // took the event.
                viewModel.events.trySend(
                    (PhotoAlbumEvent.ShowScreen(viewModel.profileNavigationManager.toFilters()))
                )
                return Unit
            }
        }
    }
}
