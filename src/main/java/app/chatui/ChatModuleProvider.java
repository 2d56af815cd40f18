/*
 * Dagger factory that builds one of two objects, chosen by the int fixed at construction. On every
 * get() call it pulls both constructor arguments from the two stored providers.
 */
package app.chatui;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.MessageReadUpdateImpl;
import com.vellazo.dating.chat.to.meet.domain.usecase.ShouldShowDailyRewardUseCase;

import chat.di.ChatRepository;
import app.daily.DailyRewardController;
import kotlinx.coroutines.CoroutineScope;
import app.settings.SettingsStore;

public final class ChatModuleProvider implements dagger.internal.Factory {
    public final int type;
    public final dagger.internal.Provider firstDependency;
    public final dagger.internal.Provider secondDependency;

    public ChatModuleProvider(dagger.internal.Provider provider, dagger.internal.Provider provider2, int i) {
        this.type = i;
        this.firstDependency = provider;
        this.secondDependency = provider2;
    }

    @Override
    public final Object get() {
        int i = this.type;
        javax.inject.Provider provider = this.secondDependency;
        javax.inject.Provider provider2 = this.firstDependency;
        // type selects which object this factory builds
        switch (i) {
            case 0:
                return new MessageReadUpdateImpl((CoroutineScope) provider2.get(), (ChatRepository) provider.get());
            // Any type other than 0, such as 1 or -5, lands here. The first provider must then
            // yield a DailyRewardController and the second a SettingsStore, or the casts throw
            // ClassCastException.
            default:
                return new ShouldShowDailyRewardUseCase((DailyRewardController) provider2.get(), (SettingsStore) provider.get());
        }
    }
}
