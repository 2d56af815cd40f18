/*
 * Builds either a MoneyManagerImp or a LikeUseCase, chosen by switchId, from the same four stored
 * providers. Each get call resolves all four and passes them positionally to the chosen
 * constructor. The type each provider must supply therefore depends on the branch.
 */
package app.core;

import com.vellazo.dating.chat.to.meet.domain.usecase.DecreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase;
import com.vellazo.dating.chat.to.meet.manager.MoneyManagerImp;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.LikeUseCase;
import app.api.SearchRemoteSource;
import app.profile.state.ProfileChangesRepository;
import contract.OnSelectListener;
import contract.CountRepository;

public final class MoneyAndLikeProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider firstProvider;
    public final dagger.internal.Provider secondProvider;
    public final dagger.internal.Provider thirdProvider;
    public final dagger.internal.Provider fourthProvider;
    public final int switchId;

    public MoneyAndLikeProvider(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        javax.inject.Provider fourth = this.fourthProvider;
        javax.inject.Provider third = this.thirdProvider;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        // With id 0, first to fourth must yield the increase-bonus, frontend-data, decrease-bonus
        // and update-balance use cases. With any other id, they must yield SearchRemoteSource,
        // ProfileChangesRepository, OnSelectListener and CountRepository. A mismatch throws
        // ClassCastException at get time.
        switch (switchId) {
            case 0:
                return new MoneyManagerImp((IncreaseBonusUseCase) first.get(), (UpdateFrontendDataUseCase) second.get(), (DecreaseBonusUseCase) third.get(), (com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase) fourth.get());
            default:
                return new LikeUseCase((SearchRemoteSource) first.get(), (ProfileChangesRepository) second.get(), (OnSelectListener) third.get(), (CountRepository) fourth.get());
        }
    }}
