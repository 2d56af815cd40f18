/*
 * Builds an InnerSendMessageUseCase from four injected providers. It resolves each provider on
 * every get() call and passes the results in a fixed order: chat repository, Callback2,
 * AsyncDataSource, MessageSender.
 */
package app.di.factories;

import app.chat.di4.ChatComponent;
import app.di6.AsyncDataSource;
import app.di6.Callback2;
import app.messages.MessageSender;
import chat.di.ChatRepository;
import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InnerSendMessageUseCaseProvider implements Factory {
    public final Provider<ChatRepository> chatRepositoryProvider;
    public final Provider<Callback2> messageRepositoryProvider;
    public final Provider<AsyncDataSource> messageProvider;
    public final Provider<MessageSender> sessionProvider;

    /**
     * Takes ChatComponent's nested providers and keeps them as typed Provider fields:
     * ChatSessionProvider yields the ChatRepository, SettingsProvider the Callback2,
     * RepositoryProvider the AsyncDataSource and ChatSettingsProvider the MessageSender.
     */
    public InnerSendMessageUseCaseProvider(ChatComponent.ChatSessionProvider chatRepositoryProvider, ChatComponent.SettingsProvider messageRepositoryProvider, ChatComponent.RepositoryProvider messageProvider, ChatComponent.ChatSettingsProvider sessionProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.messageProvider = messageProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ChatRepository chatRepository = this.chatRepositoryProvider.get();
        Callback2 messageRepository = this.messageRepositoryProvider.get();
        AsyncDataSource messageProvider = this.messageProvider.get();
        MessageSender sessionProvider = this.sessionProvider.get();
        return new InnerSendMessageUseCase(chatRepository, messageRepository, messageProvider, sessionProvider);
    }
}
