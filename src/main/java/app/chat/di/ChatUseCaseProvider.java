package app.chat.di;

import chat.di.ChatRepository;

import chatstore.ChatStore;

import dagger.internal.Preconditions;

import com.vellazo.dating.chat.to.meet.domain.chat.usecase.SendMessageUseCaseImpl;
import com.vellazo.dating.chat.to.meet.domain.chat.usecase.UpdateChatUseCaseImpl;
import com.vellazo.dating.chat.to.meet.domain.chat.usecase.UpdateOnlineProfilesUseCaseImpl;

import app.state.DataSource2;

import lastseen.LastSeenRepository;

import app.messages.PulledMessagesSourceImpl;

/**
 * Hand-wired use cases over ChatDependencies. Each method builds new instances on every call, and
 * nothing is cached.
 */
public final class ChatUseCaseProvider implements ChatComponent {
    public final ChatDependencies component;

    public ChatUseCaseProvider(ChatDependencies component) {
        this.component = component;
    }

    @Override
    public final SendMessageUseCaseImpl sendMessageUseCase() {
        ChatStore chatStore = component.chatStore();
        // Each dependency is null-checked before use, so a missing binding fails here and not
        // inside the use case.
        Preconditions.checkNotNull(chatStore);
        // Each method creates its own UpdateOnlineProfilesUseCaseImpl, so the two use cases never
        // share one.
        UpdateOnlineProfilesUseCaseImpl updateOnlineProfilesUseCase = new UpdateOnlineProfilesUseCaseImpl(chatStore);
        ChatRepository chatRepository = component.profileRepository();
        Preconditions.checkNotNull(chatRepository);
        LastSeenRepository lastSeenRepository = component.messageRepository();
        Preconditions.checkNotNull(lastSeenRepository);
        DataSource2 dataSource = component.preferences();
        Preconditions.checkNotNull(dataSource);
        return new SendMessageUseCaseImpl(updateOnlineProfilesUseCase, chatRepository, lastSeenRepository, dataSource);
    }

    @Override
    public final UpdateChatUseCaseImpl updateChatUseCase() {
        ChatStore chatStore = component.chatStore();
        Preconditions.checkNotNull(chatStore);
        UpdateOnlineProfilesUseCaseImpl updateOnlineProfilesUseCase = new UpdateOnlineProfilesUseCaseImpl(chatStore);
        ChatRepository chatRepository = component.profileRepository();
        Preconditions.checkNotNull(chatRepository);
        return new UpdateChatUseCaseImpl(updateOnlineProfilesUseCase, chatRepository);
    }

    @Override
    public final PulledMessagesSourceImpl chatRepository() {
        LastSeenRepository lastSeenRepository = component.messageRepository();
        Preconditions.checkNotNull(lastSeenRepository);
        DataSource2 dataSource = component.preferences();
        Preconditions.checkNotNull(dataSource);
        return new PulledMessagesSourceImpl(lastSeenRepository, dataSource);
    }
}
