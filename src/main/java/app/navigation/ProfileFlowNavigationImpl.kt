/*
 * Implements ProfileNavigator, mostly by returning navigation directions built anew on each call.
 * Fixed destinations use action ids or NavigationActions factories. Destinations tied to a user
 * forward publicId. openProfile differs: it creates a ProfileFragment through its newInstance
 * factory instead of returning directions.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.NavigationActions
import app.navigation4.ToChatFragmentDirections
import app.navigation4.ToConfirmEmailFragmentDirections
import app.navigation4.ToMatchFragmentDirections
import app.navigation4.ToSearchProfileFragmentDirections
import app.navigation4.ToShopFragmentDirections
import app.navigation5.ProfileNavigator
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class ProfileFlowNavigationImpl : ProfileNavigator {

    override fun openTutorial(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)

    override fun openSettings(): ToShopFragmentDirections = NavigationActions.toShopFragment()

    override fun openChat(publicId: String): ToChatFragmentDirections = ToChatFragmentDirections(publicId)

    override fun openHome(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toVelmeZoFragment)

    /**
     * Uses SEARCH button mode with null requestKey and resultKeyIsHot. hasPrev and hasNext set
     * whether the previous and next buttons are enabled.
     */
    override fun openProfile(
        publicId: String,
        hasPrev: Boolean,
        hasNext: Boolean
    ): ProfileFragment = ProfileFragment.newInstance(
        publicId = publicId,
        buttonMode = ProfileButtonMode.SEARCH,
        requestKey = null,
        resultKeyIsHot = null,
        isPreviousButtonEnabled = hasPrev,
        isNextButtonEnabled = hasNext
    )

    /**
     * position is the only argument, so no user id reaches this destination.
     */
    override fun openPhoto(position: Int): ToSearchProfileFragmentDirections = ToSearchProfileFragmentDirections(position)

    override fun openReport(publicId: String): ToMatchFragmentDirections = ToMatchFragmentDirections(publicId)

    override fun openCoins(): ToConfirmEmailFragmentDirections = NavigationActions.toConfirmEmailFragment()

    override fun openPremium(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toNotificationsFragment)
}
