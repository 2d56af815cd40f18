/*
 * Implements the interface imported as ChatNavigation, returning a new directions object per call
 * and holding no state. The watch-video dialog, photo album and complaint destinations carry fixed
 * chat-specific values: the watch request key, the chat event prefix and the complaint request
 * key. Only toShop and the user-specific methods take caller input, which is forwarded unchanged.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.di6.NavigationActions as ChatNavigation
import app.navigation4.ToChatFragmentByPublicIdDirections
import app.navigation4.ToComplaintDirections
import app.navigation4.ToPhotoAlbumFragmentDirections
import app.navigation4.ToProfileFragmentDirections2
import app.navigation4.ToShopFragmentDirections
import app.navigation4.ToWatchVideoDialogDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode

class ProfileNavigationImpl : ChatNavigation {

    override fun toMain(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toUserFragment)
    }

    override fun toChat(publicId: String): ToChatFragmentByPublicIdDirections {
        return ToChatFragmentByPublicIdDirections(publicId)
    }

    override fun toProfile(publicId: String): ToProfileFragmentDirections2 {
        // Uses ToProfileFragmentDirections2 with DEFAULT mode, not the ToProfileFragmentDirections
        // class that FeedNavigationImpl returns.
        return ToProfileFragmentDirections2(publicId,ProfileButtonMode.DEFAULT)
    }

    override fun toSettings(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toRootFragment)
    }

    /**
     * These key and prefix values are the chat counterparts of those in
     * CoinsNavigationImpl.toEditScreen.
     */
    override fun toWatchVideo(): ToWatchVideoDialogDirections {
        return ToWatchVideoDialogDirections(
            requestKey = "REQUEST_KEY_CHAT_WATCH_DIALOG",
            eventPrefix = "chat"
        )
    }

    override fun toChestTimer(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toChestTimerFragment)
    }

    /**
     * Builds the shop directions directly so scrollToPage can be set. Other classes call
     * NavigationActions.toShopFragment without arguments.
     */
    override fun toShop(scrollToPage: Boolean): ToShopFragmentDirections {
        return ToShopFragmentDirections(scrollToPage = scrollToPage)
    }

    override fun toHelp(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toSearchChatsFragment)
    }

    override fun toPhotoAlbum(
        startPosition: Int,
        userId: String,
        publicId: String,
        photos: Array<String>
    ): ToPhotoAlbumFragmentDirections {
        // Named arguments, with the fixed "chat" event prefix, so their order here does not matter.
        return ToPhotoAlbumFragmentDirections (
            startPosition = startPosition,
            eventPrefix = "chat",
            photos = photos,
            userId = userId,
            publicId = publicId
        )
    }

    /**
     * requestKey is a fixed constant here, unlike FeedNavigationImpl.toEdit and
     * ProfileDialogNavigationImpl.toReport, which take it from the caller.
     */
    override fun toComplaint(publicId: String): ToComplaintDirections {
        return ToComplaintDirections(publicId = publicId, requestKey = "CHAT_COMPLAINT_REQUEST_KEY")
    }
}
