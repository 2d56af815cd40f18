/*
 * Builds one of two objects chosen by switchId, resolving both stored providers on each get call.
 * What the first and second providers must supply depends on that id, because the casts differ per
 * branch.
 */
package app.core;

import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateEventStatUseCase;
import com.vellazo.dating.chat.to.meet.manager.UpdateEventStatManagerImp;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAboutMeUseCase;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel;
import app.settings.SettingsStore;

public final class EventStatAndAboutMeProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider firstProvider;
    public final dagger.internal.Provider secondProvider;
    public final int switchId;

    public EventStatAndAboutMeProvider(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        switch (switchId) {
            case 0:
                // With id 0, first must yield an UpdateEventStatUseCase and second a
                // SubscriptionStore, or the casts throw ClassCastException.
                return new UpdateEventStatManagerImp((UpdateEventStatUseCase) first.get(), (SubscriptionStore) second.get());
            default:
                // With any non-zero id, first must yield a SettingsStore and second a
                // SaveAboutMeUseCase.
                return new AboutMeViewModel((SettingsStore) first.get(), (SaveAboutMeUseCase) second.get());
        }
    }
}
