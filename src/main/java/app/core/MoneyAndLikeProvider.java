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

/**
 * switchId 0 builds MoneyManagerImp and any other id builds LikeUseCase; the four providers feed
 * either constructor by position.
 */
public final class MoneyAndLikeProvider implements ym.b_2 {
    public final ym.d_2 firstProvider;
    public final ym.d_2 secondProvider;
    public final ym.d_2 thirdProvider;
    public final ym.d_2 fourthProvider;
    public final int switchId;

    public MoneyAndLikeProvider(ym.d_2 firstProvider, ym.d_2 secondProvider, ym.d_2 thirdProvider, ym.d_2 fourthProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        zm.a_2 fourth = this.fourthProvider;
        zm.a_2 third = this.thirdProvider;
        zm.a_2 second = this.secondProvider;
        zm.a_2 first = this.firstProvider;
        switch (switchId) {
            case 0:
                // Providers are read first to fourth. A provider of the wrong type throws
                // ClassCastException at its argument, before the constructor runs.
                return new MoneyManagerImp((IncreaseBonusUseCase) first.get(), (UpdateFrontendDataUseCase) second.get(), (DecreaseBonusUseCase) third.get(), (com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase) fourth.get());
            default:
                // first must supply SearchRemoteSource here but IncreaseBonusUseCase in case 0, so
                // the providers must match the switchId.
                return new LikeUseCase((SearchRemoteSource) first.get(), (ProfileChangesRepository) second.get(), (OnSelectListener) third.get(), (CountRepository) fourth.get());
        }
    }}
