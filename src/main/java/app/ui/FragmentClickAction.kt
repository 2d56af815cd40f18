/*
 * One callback type serves many screens: switchId picks what classTarget is cast to and which
 * view-model call, analytics event or navigation runs. The argument p1 is used only by branch 1
 * and the fallback. Navigation branches queue an event with trySend, so whether it is delivered
 * depends on that channel's capacity, and the send result is dropped.
 */
package app.ui

import android.view.View
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.UiEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserEffect
import app.photoalbum.PhotoItem

// One-argument callback whose action on the target is chosen by switchId.
class FragmentClickAction(
    val classTarget: Any?,
    val switchId: Int
) : Function1<Any?, Any?> {

    /**
     * Most ids return Unit, while branch 1 and the fallback return whatever their delegate
     * returns. A classTarget of the wrong type fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (switchId) {

        0 -> {
            val model = (classTarget as SocialFragment).viewModel
            model.analytics.logEvent("RegStep0_Reg")
            // Passes false as the gender screen's isSocialAuth argument for this path.
            model.events.trySend(SocialEvent.Navigate(ToGenderDirections(false)))
            Unit
        }

        1 -> ChatFragment.onSayHelloClick(classTarget as ChatFragment, p1 as View)

        2 -> {
            (classTarget as PhotoFragment).viewModel.onBackPressed()
            Unit
        }

        3 -> {
            val model = (classTarget as NotificationsFragment).viewModel
            model.screenTracker.track()
            model.events.trySend(UiEvent.Navigate(model.router.notificationsDirections()))
            Unit
        }

        4 -> {
            val model = (classTarget as ProfileFragment).viewModel
            // The event name comes from selectEventName, which is given three candidates. The
            // first photo, at index 0, is then opened.
            model.analytics.logEvent(
                model.selectEventName(
                    "search_UserProfile_FullScreen", "brivofen_UserProfile_FullScreen",
                    "userprofile_FullScreen"
                )
            )
            model.openPhoto(0)
            Unit
        }

        5 -> {
            (classTarget as EditUserFragment).viewModel.openPage(UserDataPageType.USER_NAME)
            Unit
        }

        // Runs the photo item's own click lambda; p1 is ignored.
        6 -> {
            (classTarget as PhotoItem).onClick.invoke()
            Unit
        }

        7 -> {
            val model = (classTarget as UserFragment).viewModel
            model.analytics.logEvent("profile_LikedMe")
            model.screenTracker.track()
            // Logging and tracking happen before the navigation effect is queued.
            model.events.trySend(UserEffect.Navigate(model.router.likedMeDirections()))
            Unit
        }

        else -> kotlin.collections.a_2.a(classTarget as kotlin.collections.a_2, p1)
    }
}
