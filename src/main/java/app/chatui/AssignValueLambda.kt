/*
 * A no-argument callback that sets the owner's lastPosition to the captured target when invoked.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.MessageReadUpdateImpl

class AssignValueLambda(@JvmField val owner: MessageReadUpdateImpl, @JvmField val target: Int) :
    () -> Unit {
    override fun invoke() {
        owner.lastPosition = target
    }
}
