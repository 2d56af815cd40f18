/*
 * Sorts chat messages by sendDate, earliest first; a null message throws.
 */
package app.chat.data

import chat.model.ChatMessage

internal class ChatTimeComparator : Comparator<ChatMessage?> {
    override fun compare(o1: ChatMessage?, o2: ChatMessage?): Int {
        return compareValues(o1!!.sendDate, o2!!.sendDate)
    }
}
