/*
 * Builds one of four unrelated objects per get() call, choosing by the index fixed at construction
 * and feeding the constructor the value of the single raw provider, cast to the type that
 * constructor takes.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local;

import android.content.Context;

import com.vellazo.dating.chat.to.meet.user.domain.usecase.SetAvatarUseCase;

import app.api.SearchRemoteSource;
import app.profile.state.ProfileChangesRepository;
import app.push.PushRegistry;
import app.usecase2.ProfileChangesUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import push.PushRepositoryImpl;

public final class AdDataSourceFactory implements Factory<Object> {
  public final int index;

  /**
   * Raw provider, so its value's type is checked only by the casts in get(); a mismatch throws
   * ClassCastException there, not at construction.
   */
  public final Provider provider;

  public AdDataSourceFactory(Provider provider, int index) {
    this.index = index;
    this.provider = provider;
  }

  // The index chooses which instance is built from the single provider.
  @Override
  public final Object get() {
    switch (index) {
      case 0: 
       return new StartUpAdPreferencesImpl((Context) provider.get());
      case 1: 
       return new ProfileChangesUseCase((ProfileChangesRepository) provider.get());
      case 2: 
       return new PushRepositoryImpl((PushRegistry) provider.get());
      // Every index other than 0, 1 or 2, negative ones included, lands here and builds
      // SetAvatarUseCase.
      default: 
       return new SetAvatarUseCase((SearchRemoteSource) provider.get());
    }
  }
}
