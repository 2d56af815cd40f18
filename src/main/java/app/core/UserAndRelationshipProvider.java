/*
 * Builds a UserManagerImp or a RelationshipStatusViewModel, chosen by switchId, from three stored
 * providers resolved anew on each get call.
 */
package app.core;

import com.vellazo.dating.chat.to.meet.manager.UserManagerImp;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveRelationshipStatusUseCase;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel;
import app.domain.contracts.ItemListProvider;
import app.di.usecase.GetRelationshipStatusesUseCase;
import app.settings.SettingsStore;

public final class UserAndRelationshipProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider firstProvider;
    public final dagger.internal.Provider secondProvider;
    public final dagger.internal.Provider thirdProvider;
    public final int switchId;

    /**
     * secondProvider is declared as a Factory but stored in a Provider field.
     */
    public UserAndRelationshipProvider(dagger.internal.Provider firstProvider, dagger.internal.Factory secondProvider, dagger.internal.Provider thirdProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        javax.inject.Provider third = this.thirdProvider;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        // For id 0, first is an ItemListProvider, second a GetUserInfoUseCase and third a
        // SettingsStore. Any other id reads first as a SettingsStore, second as a
        // SaveRelationshipStatusUseCase and third as a GetRelationshipStatusesUseCase.
        switch (switchId) {
            case 0:
                return new UserManagerImp((ItemListProvider) first.get(), (com.vellazo.dating.chat.to.meet.domain.usecase.GetUserInfoUseCase) second.get(), (SettingsStore) third.get());
            default:
                return new RelationshipStatusViewModel((SettingsStore) first.get(), (SaveRelationshipStatusUseCase) second.get(), (GetRelationshipStatusesUseCase) third.get());
        }
    }
}
