/*
 * Declares what the chat feature's component exposes on top of BaseComponent: two message use
 * cases and a pulled-messages source.
 */
package app.chat.di

import app.component.BaseComponent
import app.messages.PulledMessagesSourceImpl
import com.vellazo.dating.chat.to.meet.domain.chat.usecase.SendMessageUseCaseImpl
import com.vellazo.dating.chat.to.meet.domain.chat.usecase.UpdateChatUseCaseImpl

interface ChatComponent : BaseComponent {
  val sendMessageUseCase: SendMessageUseCaseImpl
  val updateChatUseCase: UpdateChatUseCaseImpl
  val chatRepository: PulledMessagesSourceImpl
}
