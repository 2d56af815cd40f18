package app.navigation5

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/**
 * Where the search screens lead (implemented by ProfileFlowNavigationImpl): my profile, the shop,
 * a chat, the VelmeZo home, the search-profile pager (openPhoto with the position), the match
 * screen (openReport), the email confirmation (openCoins) and the notifications (openPremium).
 * openProfile gives the pager's page for one profile.
 */
interface ProfileNavigator {
    fun openTutorial(): NavDirections
    fun openSettings(): NavDirections
    fun openChat(publicId: String): NavDirections
    fun openHome(): NavDirections
    fun openProfile(publicId: String, previousPosition: Boolean, nextPosition: Boolean): Fragment
    fun openPhoto(position: Int): NavDirections
    fun openReport(publicId: String): NavDirections
    fun openCoins(): NavDirections
    fun openPremium(): NavDirections
}
