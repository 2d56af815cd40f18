/*
 * Maps each app destination to a direction object; targets tied to a user are keyed by a publicId
 * string.
 */
package navigation

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToChatFragmentByPublicIdDirections
import app.navigation4.ToComplaintDirections
import app.navigation4.ToMatchFragmentDirections
import app.navigation4.ToProfileFragmentDirections
import app.navigation4.ToSendMessageDialogDirections
import app.navigation4.ToShopFragmentDirections

interface NavActions {
    /**
     * Targets without parameters return plain action-only directions that carry no arguments.
     */
    fun toMain(): ActionOnlyNavDirections
    fun toSettings(): ToShopFragmentDirections
    fun toChat(publicId: String): ToChatFragmentByPublicIdDirections
    fun toProfile(publicId: String): ToProfileFragmentDirections
    fun toMatches(): ActionOnlyNavDirections
    fun toPhotos(publicId: String): ToMatchFragmentDirections
    /**
     * Because requestKey is nullable, callers may open this target without a result key.
     */
    fun toEdit(publicId: String, requestKey: String?): ToComplaintDirections
    fun toFilter(publicId: String): ToSendMessageDialogDirections
}
