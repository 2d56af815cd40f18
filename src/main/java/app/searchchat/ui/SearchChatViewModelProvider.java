/*
 * A Dagger factory for the search-in-chats view model: get() checks the kind, then builds a new
 * SearchChatViewModel from the chat repository and navigation actions that its two providers yield
 * at that moment.
 */
package app.searchchat.ui;

import app.chat.di4.ChatComponent;
import app.di6.NavigationActions;
import chat.di.ChatRepository;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the search-in-chats view model (kind 0, the only one in use); each get() returns a new
 * one.
 */
public final class SearchChatViewModelProvider implements Factory<SearchChatViewModel> {
    public final Provider<ChatRepository> chatRepositoryProvider;
    public final Provider<NavigationActions> navigationProvider;
    public final int kind;

    /**
     * Takes the chat component's two nested providers and stores them under their Provider types.
     */
    public SearchChatViewModelProvider(ChatComponent.ChatSessionProvider chatRepositoryProvider,
            ChatComponent.SessionProvider navigationProvider, int kind) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.kind = kind;
    }

    @Override
    public SearchChatViewModel get() {
        // Any kind other than 0 throws an AssertionError carrying that kind; kind 1, for example,
        // is accepted here but fails on the first get().
        if (kind != 0) {
            throw new AssertionError(kind);
        }
        return new SearchChatViewModel(chatRepositoryProvider.get(), navigationProvider.get());
    }
}
