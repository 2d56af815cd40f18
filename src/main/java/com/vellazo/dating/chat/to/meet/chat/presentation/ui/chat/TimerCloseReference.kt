/*
 * Hides the timer by emitting false into the view model's timerVisibility flow.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class TimerCloseReference(private val model: ChatViewModel) : () -> Unit {
    override fun invoke() {
        model.timerVisibility.tryEmit(false)
    }
}
