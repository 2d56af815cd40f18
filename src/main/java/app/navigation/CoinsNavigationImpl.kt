/*
 * Implements the navigation interface imported under the alias NotificationTabNavigation,
 * returning a new directions object from each call and holding no state. Methods tied to a user
 * take publicId and pass it straight into the directions. The others use fixed action ids or
 * NavigationActions factories. The watch-video dialog gets a request key and event prefix for this
 * tab that differ from the chat values in ProfileNavigationImpl.toWatchVideo.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.nav.actions.NavigationActions as NotificationTabNavigation
import app.navigation4.NavigationActions
import app.navigation4.ToConfirmEmailFragmentDirections
import app.navigation4.ToShopFragmentDirections
import app.navigation4.ToWatchVideoDialogDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import notifications.ToChatFragment
import notifications.ToProfileFragment

class CoinsNavigationImpl : NotificationTabNavigation {

    override fun toMainScreen(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toUserFragment)
    }

    override fun toSettingsScreen(): ToShopFragmentDirections {
        return NavigationActions.toShopFragment()
    }

    override fun toChatScreen(publicId: String): ToChatFragment {
        return ToChatFragment(publicId)
    }

    override fun toSearchScreen(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toVelmeZoFragment)
    }

    override fun toProfileScreen(publicId: String): ToProfileFragment {
        // DEFAULT button mode matches ProfileNavigationImpl.toProfile, whereas
        // FeedNavigationImpl.toProfile uses HOT.
        return ToProfileFragment(publicId, ProfileButtonMode.DEFAULT)
    }

    override fun toEditScreen(): ToWatchVideoDialogDirections {
        // Both values are fixed constants, so every watch-dialog opening from here shares one
        // request key and the notification event prefix.
        return ToWatchVideoDialogDirections(
            requestKey = "REQUEST_KEY_NOTIFICATION_TAB_WATCH_DIALOG",
            eventPrefix = "notification"
        )
    }

    override fun toPhotoScreen(): ToConfirmEmailFragmentDirections {
        return NavigationActions.toConfirmEmailFragment()
    }
}
