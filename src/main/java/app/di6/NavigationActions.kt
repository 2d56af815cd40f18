/*
 * Maps each destination to a directions object that navigation can consume. Methods with
 * parameters return typed directions built from those values. toSettings, toMain, toChestTimer and
 * toHelp return ActionOnlyNavDirections, which carry an action id and no arguments.
 * Implementations are handed out by AppComponent.getNavigation.
 */
package app.di6

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToChatFragmentByPublicIdDirections
import app.navigation4.ToComplaintDirections
import app.navigation4.ToPhotoAlbumFragmentDirections
import app.navigation4.ToProfileFragmentDirections2
import app.navigation4.ToShopFragmentDirections
import app.navigation4.ToWatchVideoDialogDirections

interface NavigationActions {
    fun toChat(publicId: String): ToChatFragmentByPublicIdDirections

    fun toShop(scrollToPage: Boolean): ToShopFragmentDirections

    fun toSettings(): ActionOnlyNavDirections

    fun toWatchVideo(): ToWatchVideoDialogDirections

    fun toComplaint(publicId: String): ToComplaintDirections

    fun toMain(): ActionOnlyNavDirections

    fun toProfile(authorId: String): ToProfileFragmentDirections2

    fun toChestTimer(): ActionOnlyNavDirections

    fun toHelp(): ActionOnlyNavDirections

    fun toPhotoAlbum(startPosition: Int, userId: String, publicId: String, photos: Array<String>): ToPhotoAlbumFragmentDirections
}
