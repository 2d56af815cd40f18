/*
 * Lists the navigation moves the search screens can request. Each method only builds a directions
 * object: a plain ActionOnlyNavDirections when no arguments are needed, otherwise a generated
 * directions class that carries the given ids, keys and values for a NavController to navigate
 * with.
 */
package app.api

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToChatFragmentByPublicIdDirections
import app.navigation4.ToComplaintDirections
import app.navigation4.ToMatchFragmentDirections
import app.navigation4.ToPhotoAlbumFragmentDirections
import app.navigation4.ToShopFragmentDirections
import app.navigation4.ToWatchVideoDialogDirections

interface SearchNavigation {
    fun toHome(): ActionOnlyNavDirections
    fun toPhotos(publicId: String): ToMatchFragmentDirections
    fun toFilters(): ToShopFragmentDirections
    fun toProfile(publicId: String): ToChatFragmentByPublicIdDirections
    fun toChat(): ActionOnlyNavDirections
    fun toReport(publicId: String, requestKey: String): ToComplaintDirections
    fun toSettings(): ActionOnlyNavDirections
    fun toHelp(): ActionOnlyNavDirections
    /**
     * All five values go into one ToPhotoAlbumFragmentDirections; eventPrefix may be null, and
     * photos are passed as an Array.
     */
    fun toSearchResults(position: Int, userId: String, publicId: String, eventPrefix: String?, photos: Array<String>): ToPhotoAlbumFragmentDirections
    fun toGifts(requestKey: String, eventPrefix: String?): ToWatchVideoDialogDirections
}
