/*
 * Runs one of five callbacks, chosen by the kind fixed at construction, on the target and the
 * argument. Kind 0 logs a social sign-in failure, reports it and shows it as an error. Kind 1
 * reports a message entry to the adapter's event callback as sent. Kind 2 forwards a secondary
 * action to the profile fragment's parent, and kind 3 saves on the edit screen. A mismatched
 * target or argument fails with a ClassCastException. Only the last branch returns its call's
 * result; the others return Unit.
 */
package app.ui

import app.domain.SecondaryActionListener
import app.logging.Logger
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import kotlin.text.`d_2$b`

class ResultActionHandler(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {


    override fun invoke(p1: Any?): Any? {

        return when (kind) {
          0->{
            val model = target as SocialViewModel
            val ex = p1 as Throwable
            Logger.error(ex, "Could not start facebook sign in")
            model.loading.value = false
            model.analytics.logError(ex)
            model.events.trySend(SocialEvent.ShowError(ex.toErrorMessage(R.string.could_not_sign_in)))
            Unit
          }
          1->{
            val adapter = target as MessageAdapter
            val it = p1 as MessageItem.MessageEntry
            adapter.onEvent.invoke(ReadEvent.MessageSent(it))
            Unit
          }
          2->{
            (target as ProfileFragment).parentFragment
              .let { it as? SecondaryActionListener }
              ?.onSecondaryAction()
            Unit
          }
          3->{
            (target as EditUserFragment).getViewModel()
              .onSaveClicked(2)
            Unit
          }
          else ->{
            (target as `d_2$b`).b(p1 as Int)
          }

        }
    }


}
