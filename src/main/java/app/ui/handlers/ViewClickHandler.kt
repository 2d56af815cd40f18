/*
 * Runs one click or error callback chosen by kind. Each branch casts target to its fragment or
 * view model and, where needed, casts the argument to a Throwable or a View. Most branches push a
 * navigation, error or cancel event into a channel with trySend, which never suspends. The send
 * result is not checked, so a full or closed channel leaves the event undelivered. Several
 * branches also log an analytics event before acting.
 */
package app.ui.handlers

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import albummenu.PhotoAlbumMenuEvent
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountEvent
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.UiEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchUiEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchViewModel
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin.AddCoinFragment
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import logging.ErrorLogger
import app.validation.EmailValidator

/** Handles the click or error callback selected by [kind] for [target]. */
class ViewClickHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {
    /**
     * Every branch returns Unit except 7, which returns whatever AddCoinFragment.handleClick
     * returns. A target or argument of the wrong type throws ClassCastException.
     */
    override operator fun invoke(view: Any?): Any = when (kind) {
        0 -> {
            val model = (target as EmailFragment).viewModel
            model.analytics.logEvent("RegStep3_Next")
            // A null email is treated as empty and goes through the same validation.
            val email = model.email.value ?: ""
            // An invalid address only sets the error string resource. signUpData is left unchanged
            // and no navigation is sent.
            if (!EmailValidator.isValid(email)) {
                model.emailError.value = R.string.email_is_invalid
            } else {
                // copy keeps the earlier sign-up fields and replaces only the email. The result
                // then travels to the password screen inside ToPasswordFragmentDirections.
                val data = model.signUpData.copy(email = email)
                model.eventChannel.trySend(EmailEvent.Navigate(ToPasswordFragmentDirections(data)))
            }
            Unit
        }
        1 -> {
            val model = (target as SocialFragment).viewModel
            model.analytics.logEvent("RegStep0_SignUp")
            val directions = ActionOnlyNavDirections(R.id.toLoginFragment)
            model.eventChannel.trySend(SocialEvent.Navigate(directions))
            Unit
        }
        2 -> {
            val model = (target as ChatFragment).chatViewModel
            // The interstitial placement is triggered before the analytics event and before the
            // navigation to the profile of the chat's publicId.
            model.adManager.onPlacementTriggered("chat_UserProfile1_interstitial")
            model.analytics.logEvent("chat_UserProfile1")
            val directions = model.chatNavigationManager.toProfile(model.publicId)
            model.events.trySend(ChatEffect.ShowScreen(directions))
            Unit
        }
        3 -> {
            val model = target as AccountViewModel
            // In this branch and in 6, the argument is the failure rather than a view.
            // toErrorMessage gets a fallback string resource for the shown message.
            val error = view as Throwable
            ErrorLogger.error(error, "Couldn't logout")
            model.eventChannel.trySend(AccountEvent.ShowError(error.toErrorMessage(R.string.error)))
            Unit
        }
        4 -> {
            val model = (target as NotificationsFragment).viewModel
            // The current confirm-email style picks the destination: COINS leads to the coins
            // variant, and any other style leads to the plain confirm screen.
            val style = model.confirmEmailState.value.style
            val navigator = model.navigator
            val directions = if (style == ConfirmEmailStyle.COINS) {
                navigator.toConfirmEmailWithCoins()
            } else {
                navigator.toConfirmEmail()
            }
            model.eventChannel.trySend(UiEvent.Navigate(directions))
            Unit
        }
        5 -> {
            val model = (target as ProfileFragment).viewModel
            // eventName picks one of the three names below for the full-screen analytics event.
            model.analytics.logEvent(
                model.eventName(
                    "search_UserProfile_FullScreen",
                    "brivofen_UserProfile_FullScreen",
                    "userprofile_FullScreen"
                )
            )
            model.openFullScreen(2)
            Unit
        }
        6 -> {
            val model = target as SearchViewModel
            val error = view as Throwable
            ErrorLogger.error(error, "Could not like")
            model.eventChannel.trySend(SearchUiEvent.ShowError(error.toErrorMessage(R.string.could_not_like)))
            Unit
        }
        // This branch passes the clicked View to the fragment's static handler and returns that
        // handler's result.
        7 -> AddCoinFragment.handleClick(
            (target as AddCoinFragment),
            (view as View)
        )
        8 -> {
            (target as EditUserFragment).viewModel.openPage(UserDataPageType.GENDER)
            Unit
        }
        9 -> {
            (target as PhotoAlbumMenuFragment).viewModelLazy.value.eventChannel.trySend(PhotoAlbumMenuEvent.Cancel)
            Unit
        }
        else -> {
            val model = (target as UserFragment).viewModel
            // Reads the current user once from the settings flow. If there is no user, no profile
            // or no publicId, the branch sends nothing.
            val publicId = model.settingStore.getUserFlow().value?.profile?.publicId
            if (publicId != null) {
                val directions = model.userNavigationManager.profilePreviewDirections(publicId)
                model.effectChannel.trySend(UserEffect.OpenProfile(directions))
            }
            Unit
        }
    }
}
