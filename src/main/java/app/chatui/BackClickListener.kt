/*
 * A click listener used by two screens, with listenerId choosing the action: 0 handles the chat
 * back press, and any other id reports an email-sent effect on the confirm-email screen.
 */
package app.chatui

import android.view.View
import base.LayoutFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailEffect
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment

class BackClickListener(
    @JvmField val fragment: LayoutFragment,
    @JvmField val listenerId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (listenerId) {
            // Logs the event, plays the interstitial, then posts NavigateBack; trySend never
            // suspends and only reports failure when the channel cannot take the effect.
            0 -> with((fragment as ChatFragment).viewModel) {
                analytics.logEvent("chat_Back")
                interstitialPlayer.play("chat_back_interstitial")
                effects.trySend(ChatEffect.NavigateBack)
            }
            else -> (fragment as ConfirmEmailFragment).let {
                it.viewModel.emailEffects.trySend(ConfirmEmailEffect.EmailSent)
            }
        }
    }
}
