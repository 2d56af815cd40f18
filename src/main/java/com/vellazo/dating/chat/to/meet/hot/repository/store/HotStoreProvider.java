/*
 * A single Dagger Factory class that serves three bindings, selected by the id given at
 * construction. get() reads the one dependency provider and casts its value to the type that id
 * expects. The caller must therefore pair each id with a matching dependency.
 */
package com.vellazo.dating.chat.to.meet.hot.repository.store;

import app.di.usecase.CreateTempUriUseCase;
import app.feature.PhotoUriBuilder;
import app.profile.mapper2.GsonFrontendDataConverter;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotStoreProvider implements Factory {
  public final int id;
  public final Provider dependency;

  public HotStoreProvider(Provider dependency, int id) {
    this.id = id;
    this.dependency = dependency;
  }

  // The id selects which binding this provider creates from its single dependency.
  @Override
  public Object get() {
    int id = this.id;
    Provider dependency = this.dependency;
    switch (id) {
      // For id 0 the dependency must yield a Context, which is wrapped in a new
      // HotPreferencesImpl.
      case 0:
        {
          Context context = (Context) dependency.get();
          return new HotPreferencesImpl(context);
        }
      // For id 1 the dependency must yield a Gson, which is used to build a
      // GsonFrontendDataConverter.
      case 1:
        {
          Gson gson = (Gson) dependency.get();
          return new GsonFrontendDataConverter(gson);
        }
      // Every other id lands here, not just 2. The value is cast to PhotoUriBuilder, so a
      // dependency of any other type throws ClassCastException.
      default:
        {
          PhotoUriBuilder photoUriBuilder = (PhotoUriBuilder) dependency.get();
          return new CreateTempUriUseCase(photoUriBuilder);
        }
    }
  }
}
