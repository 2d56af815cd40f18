/*
 * Implements navigation.NavActions by returning a new directions object per call, with no state
 * kept between calls. Fixed destinations use action ids or NavigationActions.toShopFragment.
 * Destinations tied to a user take publicId and forward it unchanged. toProfile opens profiles
 * with ProfileButtonMode.HOT, unlike the DEFAULT mode used by CoinsNavigationImpl and
 * ProfileNavigationImpl.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.NavigationActions
import app.navigation4.ToChatFragmentByPublicIdDirections
import app.navigation4.ToMatchFragmentDirections
import app.navigation4.ToProfileFragmentDirections
import app.navigation4.ToSendMessageDialogDirections
import app.navigation4.ToShopFragmentDirections
import app.navigation4.ToComplaintDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import navigation.NavActions

class FeedNavigationImpl : NavActions {

    override fun toMain(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toUserFragment)
    }

    override fun toSettings(): ToShopFragmentDirections {
        return NavigationActions.toShopFragment()
    }

    override fun toChat(publicId: String): ToChatFragmentByPublicIdDirections {
        return ToChatFragmentByPublicIdDirections(publicId)
    }

    override fun toProfile(publicId: String): ToProfileFragmentDirections {
        // HOT mode is set here for every profile opened through this class.
        return ToProfileFragmentDirections(publicId, ProfileButtonMode.HOT)
    }

    override fun toMatches(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toNotificationsFragment)
    }

    override fun toPhotos(publicId: String): ToMatchFragmentDirections {
        return ToMatchFragmentDirections(publicId)
    }

    /**
     * requestKey may be null and is forwarded as is, while ProfileDialogNavigationImpl.toReport
     * requires a non-null key for the same directions class.
     */
    override fun toEdit(publicId: String, requestKey: String?): ToComplaintDirections {
        return ToComplaintDirections(publicId, requestKey)
    }

    override fun toFilter(publicId: String): ToSendMessageDialogDirections {
        return ToSendMessageDialogDirections(publicId)
    }
}
