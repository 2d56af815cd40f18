package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateEventStatUseCase;

import appcomponent.AppComponentImpl;
import core.BonusRepository;
import events.EventRepository;
import app.messages.PulledMessageDeleter;

/**
 * Builds UpdateEventStatUseCase from the event repository, bonus repository and pulled-message
 * deleter, with a new instance on each get().
 */
public final class ActivityUseCaseProvider implements ym.b_2 {
    public final ym.d_2<EventRepository> eventRepositoryProvider;
    public final ym.d_2<BonusRepository> bonusRepositoryProvider;
    public final ym.d_2<PulledMessageDeleter> pulledMessageDeleterProvider;

    /**
     * The second parameter is raw. A provider that does not yield BonusRepository fails only in
     * get().
     */
    public ActivityUseCaseProvider(AppComponentImpl.EventRepositoryProvider provider, ym.d_2 provider2,
                                   AppComponentImpl.PulledMessageDeleterProvider provider3) {
        this.eventRepositoryProvider = provider;
        this.bonusRepositoryProvider = provider2;
        this.pulledMessageDeleterProvider = provider3;
    }

    @Override
    public final Object get() {
        EventRepository eventRepository = eventRepositoryProvider.get();
        BonusRepository bonusRepository = bonusRepositoryProvider.get();
        PulledMessageDeleter pulledMessageDeleter = pulledMessageDeleterProvider.get();
        return new UpdateEventStatUseCase(eventRepository, bonusRepository, pulledMessageDeleter);
    }
}
