/*
 * Picks one of three objects by the fixed index on each get() call and builds it around the single
 * raw provider's value, cast to the type that constructor takes.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local;

import android.content.Context;

import app.analytics.Logger2;
import app.api.SearchRemoteSource;
import app.usecase2.ProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import search.profile.SearchProfileEventTracker;

public final class TrayAdDataSourceFactory implements Factory<Object> {
  public final int index;

  public final Provider provider;

  public TrayAdDataSourceFactory(Provider provider, int index) {
    this.index = index;
    this.provider = provider;
  }

  // The index chooses which instance is built from the single provider.
  @Override
  public final Object get() {
    switch (index) {
      case 0: 
       return new TrayAdPreferencesImpl((Context) provider.get());
      case 1: 
       return new ProfileUseCase((SearchRemoteSource) provider.get());
      // Every index except 0 and 1 ends here, so a wrong index silently yields the event tracker
      // instead of failing.
      default: 
       return new SearchProfileEventTracker((Logger2) provider.get());
    }
  }
}
