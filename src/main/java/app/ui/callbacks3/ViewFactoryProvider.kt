/*
 * Handles five callbacks by actionId on an untyped target. The branches log an event and open the
 * privacy policy, scroll a chat to its last message, log an event and request the add-photos
 * screen, or return view model factories for two screens. Any other actionId returns target itself
 * unchanged, so unlike the numbered branches it never casts.
 */
package app.ui.callbacks3

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment
import browser.UrlLauncher

// Shared callback for several screens; actionId selects which one runs on target.
class ViewFactoryProvider(val target: Any, val actionId: Int) : () -> Any? {

    override fun invoke(): Any? = when (actionId) {
        0 -> {
            val their = target as GenderFragment
            val bindingDelegates = GenderFragment.bindingDelegates
            val model = their.getViewModel()
            val context = their.requireContext()
            model.analytics.logEvent("RegStep1_PrivacyPolicy")
            UrlLauncher.open(context, "https://datingapp.example/#privacy")
        }
        1 -> {
            val their = target as ChatFragment
            val viewBindingDelegates = ChatFragment.viewBindingDelegates
            val model = their.getViewModel()
            model.analytics.logEvent("chat_Scrol")
            val messages = model.messages
            // Guards the empty list, where size - 1 would give -1; for 5 messages the effect asks
            // to scroll to position 4.
            if (!messages.value.isEmpty()) {
                // trySend does not suspend, so if the effects channel cannot accept the element,
                // the scroll request is dropped rather than waited on.
                model.effects.trySend(ChatEffect.ScrollToPosition(messages.value.size - 1))
            }
            Unit
        }
        2 -> {
            val their = target as ProfileFragment
            ProfileFragment.Companion
            val model = their.getViewModel()
            model.analytics.logEvent(
                model.eventForSource(
                    "search_UserProfile_AddPhotos",
                    "brivofen_UserProfile_AddPhotos",
                    "userprofile_AddPhotos",
                ),
            )
            // The add-photos arguments are built from the current user and delivered as a one-off
            // effect, only after the analytics event has been logged.
            model.effects.trySend(ProfileViewEffect.OpenAddPhotos(model.user.addPhotosArgs()))
            Unit
        }
        3 -> {
            val their = target as ConfirmFragment
            val stable = ConfirmFragment.stable
            their.viewModelFactory
        }
        4 -> {
            val their = target as PelroVelFragment
            PelroVelFragment.Companion
            their.viewModelFactory
        }
        else -> target
    }
}
