/*
 * Events about messages being shown, sent, received or read. The read listener acts only on the
 * two position-based kinds.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem.MessageUi

sealed interface ReadEvent {
    class MessageVisible(val message: MessageUi) : ReadEvent
    class ForcedRead(val position: Int) : ReadEvent
    class MessageSent(val message: MessageUi) : ReadEvent
    class MessageReceived(val message: MessageUi) : ReadEvent
    class PositionRead(val position: Int) : ReadEvent
}
