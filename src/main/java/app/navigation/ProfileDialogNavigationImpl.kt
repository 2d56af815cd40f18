/*
 * Implements SearchNavigation as stateless expression-bodied functions, each building a new
 * directions object. Arguments pass through positionally, so each call's parameter order must
 * match the constructor of its directions class. Swapping two String parameters, such as publicId
 * and requestKey, would still compile.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.api.SearchNavigation
import app.navigation4.NavigationActions
import app.navigation4.ToChatFragmentByPublicIdDirections
import app.navigation4.ToComplaintDirections
import app.navigation4.ToMatchFragmentDirections
import app.navigation4.ToPhotoAlbumFragmentDirections
import app.navigation4.ToShopFragmentDirections
import app.navigation4.ToWatchVideoDialogDirections
import com.vellazo.dating.chat.to.meet.R

class ProfileDialogNavigationImpl : SearchNavigation {

    override fun toHome(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)

    override fun toFilters(): ToShopFragmentDirections = NavigationActions.toShopFragment()

    /**
     * Returns ToChatFragmentByPublicIdDirections, the same class FeedNavigationImpl.toChat and
     * ProfileNavigationImpl.toChat return.
     */
    override fun toProfile(publicId: String): ToChatFragmentByPublicIdDirections = ToChatFragmentByPublicIdDirections(publicId)

    override fun toChat(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toRootFragment)

    override fun toPhotos(publicId: String): ToMatchFragmentDirections = ToMatchFragmentDirections(publicId)

    /**
     * requestKey is non-null here, whereas FeedNavigationImpl.toEdit accepts null for the same
     * class.
     */
    override fun toReport(publicId: String, requestKey: String): ToComplaintDirections = ToComplaintDirections(publicId,requestKey)

    override fun toSettings(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toNotificationsFragment)

    override fun toHelp(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toEditUserFragment)

    /**
     * Arguments go in the order position, userId, publicId, eventPrefix, photos.
     * ProfileNavigationImpl.toPhotoAlbum builds the same class with named arguments and a fixed
     * chat prefix.
     */
    override fun toSearchResults(position: Int, userId: String, publicId: String, eventPrefix: String?, photos: Array<String>): ToPhotoAlbumFragmentDirections =
        ToPhotoAlbumFragmentDirections(position, userId, publicId, eventPrefix, photos)

    /**
     * requestKey and eventPrefix come from the caller, whereas CoinsNavigationImpl and
     * ProfileNavigationImpl hard-code both.
     */
    override fun toGifts(requestKey: String, eventPrefix: String?): ToWatchVideoDialogDirections = ToWatchVideoDialogDirections(requestKey, eventPrefix)
}
