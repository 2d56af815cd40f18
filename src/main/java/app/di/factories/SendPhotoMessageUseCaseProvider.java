/*
 * Builds a SendPhotoMessageUseCase from a UriMapper, a ChatRepository and an
 * InnerSendMessageUseCase. It resolves all three providers on every get() and returns a new
 * instance each time.
 */
package app.di.factories;

import app.chat.di4.ChatComponent;
import app.di6.UriMapper;
import chat.di.ChatRepository;
import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.SendPhotoMessageUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendPhotoMessageUseCaseProvider implements Factory {
    public final Provider<ChatRepository> chatRepositoryProvider;
    public final Provider<InnerSendMessageUseCase> sendMessageProvider;
    public final Provider<UriMapper> messageProvider;

    /**
     * Constructor order differs from the use case's: ChatProfileProvider supplies the UriMapper,
     * ChatSessionProvider the ChatRepository, and the InnerSendMessageUseCaseProvider factory the
     * inner send use case, which that factory builds afresh per call.
     */
    public SendPhotoMessageUseCaseProvider(ChatComponent.ChatProfileProvider messageProvider, ChatComponent.ChatSessionProvider chatRepositoryProvider, InnerSendMessageUseCaseProvider sendMessageProvider) {
        this.messageProvider = messageProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.sendMessageProvider = sendMessageProvider;
    }

    @Override
    public final Object get() {
        UriMapper messageProvider = this.messageProvider.get();
        ChatRepository chatRepository = this.chatRepositoryProvider.get();
        InnerSendMessageUseCase innerSendMessageUseCase = this.sendMessageProvider.get();
        return new SendPhotoMessageUseCase(messageProvider, chatRepository, innerSendMessageUseCase);
    }
}
