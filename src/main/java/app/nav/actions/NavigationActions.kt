package app.nav.actions

import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.R
import app.navigation4.ToConfirmEmailFragmentDirections
import app.navigation4.ToShopFragmentDirections
import app.navigation4.ToWatchVideoDialogDirections
import notifications.ToChatFragment
import notifications.ToProfileFragment

/**
 * Builds navigation directions per screen, and only chat and profile take a publicId.
 */
interface NavigationActions {
    /**
     * Main and search carry no arguments, so only an action id is passed.
     */
    fun toMainScreen(): ActionOnlyNavDirections

    fun toSettingsScreen(): ToShopFragmentDirections

    fun toChatScreen(publicId: String): ToChatFragment

    fun toSearchScreen(): ActionOnlyNavDirections

    fun toProfileScreen(publicId: String): ToProfileFragment

    fun toEditScreen(): ToWatchVideoDialogDirections

    fun toPhotoScreen(): ToConfirmEmailFragmentDirections

    /** Confirm e-mail in the COINS style: the screen sends coins once the address is confirmed. */
    fun toConfirmEmailWithCoins(): ToConfirmEmailFragmentDirections = ToConfirmEmailFragmentDirections(shouldSendCoins = true)

    fun toConfirmEmail(): ToConfirmEmailFragmentDirections = toPhotoScreen()

    /** The swipe (BrivoFen) screen, shown by the root fragment. */
    fun toBrivoFenScreen(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toRootFragment)
}
