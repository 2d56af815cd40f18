/*
 * Dagger factory that creates an UpdateEventStatUseCase on each get() call. It takes an event
 * repository, a bonus repository and a pulled-message deleter from three stored providers, in that
 * order.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateEventStatUseCase;

import app.di.AppComponentImpl;
import app.core.BonusRepository;
import event.EventRepository;
import app.messages.PulledMessageDeleter;

public final class ActivityUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<EventRepository> eventRepositoryProvider;
    public final dagger.internal.Provider<BonusRepository> bonusRepositoryProvider;
    public final dagger.internal.Provider<PulledMessageDeleter> pulledMessageDeleterProvider;

    /**
     * Only the bonus repository slot is a raw provider. A provider of the wrong type there is
     * caught only when get() casts its value, with a ClassCastException.
     */
    public ActivityUseCaseProvider(AppComponentImpl.EventRepositoryProvider provider, dagger.internal.Provider provider2,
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
