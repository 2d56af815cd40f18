/*
 * Builds a new object on each get() call from one shared dependency provider, with providerId
 * choosing among three kinds: 0 gives a SearchMediatorImpl, 1 a ProfileChangesUseCase, and
 * anything else a ProfileUseCase. The provider's result is cast to the type the chosen constructor
 * takes.
 */
package app.search2;

import com.vellazo.dating.chat.to.meet.domain.search.mediator.SearchMediatorImpl;

import app.profile.search.ProfileSearcher;
import app.profile.state.ProfileChangesRepository;
import app.usecase.ProfileChangesUseCase;
import profile2.ProfileUseCase;
import di.ProfileLookup;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchProvider implements Factory {
  public final Provider mediatorProvider;

  public final int providerId;

  public SearchProvider(Provider mediatorProvider, int providerId) {
    this.mediatorProvider = mediatorProvider;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
      // providerId picks which of the merged factories builds the instance
      switch (providerId) {
          case 0:
         return new SearchMediatorImpl((ProfileSearcher) mediatorProvider.get());
          case 1:
              return new ProfileChangesUseCase((ProfileChangesRepository) mediatorProvider.get());
          // Ids of 2 and up, and negative ids, all reach this branch.
          default:
              return new ProfileUseCase((ProfileLookup) mediatorProvider.get());
      }
  }
}
