package com.vellazo.dating.chat.to.meet.chat.repository.internal.repository

import chat.model.ChatData

/**
 * Orders chats by the send date of their last message, newest first.
 */
class LastMessageDateComparator : Comparator<ChatData> {
    /**
     * Arguments are swapped for newest first; compareValues ranks null lowest, so chats without a
     * message sort last.
     */
    override fun compare( first: ChatData, second: ChatData):Int =
        compareValues(second.message?.sendDate, first.message?.sendDate)

}
