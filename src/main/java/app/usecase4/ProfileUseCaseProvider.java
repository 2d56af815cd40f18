/*
 * Dagger factory that, on each get() call, builds a new LogoutUseCase from six dependencies. These
 * are a subscription store, a push manager, a suspend task, a data source, a chat repository and a
 * reaction store. The six providers are read in field order and their values passed positionally
 * to the constructor, so that order must keep matching the constructor's parameter order.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase;

import app.reactions.ReactionStore;
import app.di.AppComponentImpl;
import chat.di.ChatRepository;
import app.core.SubscriptionStore;
import profile.remote.SuspendTask;
import push.PushManager;
import app.state.DataSource2;

public final class ProfileUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<SubscriptionStore> subscriptionStoreProvider;
    public final dagger.internal.Provider<PushManager> pushManagerProvider;
    public final dagger.internal.Provider<SuspendTask> suspendTaskProvider;
    public final dagger.internal.Provider<DataSource2> dataSourceProvider;
    public final dagger.internal.Provider<ChatRepository> chatRepositoryProvider;
    public final dagger.internal.Provider<ReactionStore> adReactionRepositoryProvider;

    /**
     * Only the subscription store slot accepts any raw provider, and its value is cast to
     * SubscriptionStore only when get() reads it. The other five slots are fixed to specific
     * AppComponentImpl provider classes.
     */
    public ProfileUseCaseProvider(dagger.internal.Provider provider, AppComponentImpl.PushManagerProvider provider2,
                                  AppComponentImpl.SuspendTaskProvider provider3,
                                  AppComponentImpl.DataSourceProvider provider4,
                                  AppComponentImpl.ChatRepositoryProvider provider5,
                                  AppComponentImpl.AdReactionRepositoryProvider provider6) {
        this.subscriptionStoreProvider = provider;
        this.pushManagerProvider = provider2;
        this.suspendTaskProvider = provider3;
        this.dataSourceProvider = provider4;
        this.chatRepositoryProvider = provider5;
        this.adReactionRepositoryProvider = provider6;
    }

    @Override
    public final Object get() {
        SubscriptionStore subscriptionStore = subscriptionStoreProvider.get();
        PushManager pushManager = pushManagerProvider.get();
        SuspendTask suspendTask = suspendTaskProvider.get();
        DataSource2 dataSource2 = dataSourceProvider.get();
        ChatRepository chatRepository = chatRepositoryProvider.get();
        ReactionStore adReactionRepository = adReactionRepositoryProvider.get();
        // ChatUseCaseProvider uses this factory as its logout source, so this construction also
        // runs once for each account-deletion use case built there.
        return new LogoutUseCase(subscriptionStore, pushManager, suspendTask, dataSource2,
                chatRepository, adReactionRepository);
    }
}
