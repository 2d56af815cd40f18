/*
 * Assembles chat use cases from the accessors of a ChatDependencies object and builds a new object
 * graph on every call, with no caching. Each getter fetches only the dependencies it needs and
 * passes each one through Preconditions.checkNotNull before constructing anything. It then wires
 * them into the use-case constructor. The message-sending and chat-updating paths each wrap the
 * chat store in their own fresh UpdateOnlineProfilesUseCaseImpl.
 */
package app.chat.di;

import chat.di.ChatRepository;

import profile.online.OnlineProfileRepository;

import dagger.internal.Preconditions;

import com.vellazo.dating.chat.to.meet.domain.chat.usecase.SendMessageUseCaseImpl;
import com.vellazo.dating.chat.to.meet.domain.chat.usecase.UpdateChatUseCaseImpl;
import com.vellazo.dating.chat.to.meet.domain.chat.usecase.UpdateOnlineProfilesUseCaseImpl;

import app.state.DataSource2;

import lastseen.LastSeenRepository;

import app.messages.PulledMessagesSourceImpl;

public final class ChatUseCaseProvider implements ChatComponent {
    /**
     * Supplies every raw dependency, and its accessors are called again on each getter call.
     */
    public final ChatDependencies component;

    public ChatUseCaseProvider(ChatDependencies component) {
        this.component = component;
    }

    @Override
    public final SendMessageUseCaseImpl getSendMessageUseCase() {
        OnlineProfileRepository chatStore = component.getChatStore();
        // checkNotNull throws on a null dependency, so a misconfigured ChatDependencies fails here
        // rather than later inside the use case.
        Preconditions.checkNotNull(chatStore);
        UpdateOnlineProfilesUseCaseImpl updateOnlineProfilesUseCase = new UpdateOnlineProfilesUseCaseImpl(chatStore);
        ChatRepository chatRepository = component.getProfileRepository();
        Preconditions.checkNotNull(chatRepository);
        LastSeenRepository lastSeenRepository = component.getMessageRepository();
        Preconditions.checkNotNull(lastSeenRepository);
        DataSource2 dataSource = component.getPreferences();
        Preconditions.checkNotNull(dataSource);
        return new SendMessageUseCaseImpl(updateOnlineProfilesUseCase, chatRepository, lastSeenRepository, dataSource);
    }

    @Override
    public final UpdateChatUseCaseImpl getUpdateChatUseCase() {
        OnlineProfileRepository chatStore = component.getChatStore();
        Preconditions.checkNotNull(chatStore);
        UpdateOnlineProfilesUseCaseImpl updateOnlineProfilesUseCase = new UpdateOnlineProfilesUseCaseImpl(chatStore);
        ChatRepository chatRepository = component.getProfileRepository();
        Preconditions.checkNotNull(chatRepository);
        return new UpdateChatUseCaseImpl(updateOnlineProfilesUseCase, chatRepository);
    }

    /**
     * Builds a PulledMessagesSourceImpl from the same two accessors that getSendMessageUseCase
     * reads for its last-seen and data-source arguments.
     */
    @Override
    public final PulledMessagesSourceImpl getChatRepository() {
        LastSeenRepository lastSeenRepository = component.getMessageRepository();
        Preconditions.checkNotNull(lastSeenRepository);
        DataSource2 dataSource = component.getPreferences();
        Preconditions.checkNotNull(dataSource);
        return new PulledMessagesSourceImpl(lastSeenRepository, dataSource);
    }
}
