/*
 * Outcomes the send-message view model reports to its dialog: a Result with an optional payload,
 * or a Dismiss.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage

import com.vellazo.dating.chat.to.meet.search.presentation.entity.SendMessageResultAction

sealed interface SendMessageAction {

    class Result(
        val result: SendMessageResultAction? = null
    ) : SendMessageAction

    class Dismiss() : SendMessageAction
}
