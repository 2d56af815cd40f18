package app.di6

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToChatFragmentByPublicIdDirections
import app.navigation4.ToComplaintDirections
import app.navigation4.ToPhotoAlbumFragmentDirections
import app.navigation4.ToProfileFragmentDirections2
import app.navigation4.ToShopFragmentDirections
import app.navigation4.ToWatchVideoDialogDirections

/**
 * Each method returns a directions value for one destination. The ActionOnlyNavDirections results
 * carry an empty arguments bundle.
 */
interface NavigationActions {
    fun toChat(publicId: String): ToChatFragmentByPublicIdDirections

    fun toSearch(isLive: Boolean): ToShopFragmentDirections

    fun toSettings(): ActionOnlyNavDirections

    fun toPremium(): ToWatchVideoDialogDirections

    fun toMedia(url: String): ToComplaintDirections

    fun toMain(): ActionOnlyNavDirections

    fun toProfile(authorId: String): ToProfileFragmentDirections2

    fun toEditProfile(): ActionOnlyNavDirections

    fun toHelp(): ActionOnlyNavDirections

    fun toConversation(initialIndex: Int, authorId: String, userName: String, images: Array<String>): ToPhotoAlbumFragmentDirections
}
