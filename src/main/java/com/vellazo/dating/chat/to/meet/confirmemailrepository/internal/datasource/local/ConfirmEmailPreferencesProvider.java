/*
 * A Dagger Factory whose get() builds a ConfirmEmailPreferencesImpl around the Context supplied by
 * the feature component's context provider.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local;

import android.content.Context;

import appcomponent.ConfirmEmailFeatureComponentImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmEmailPreferencesProvider implements Factory {
  public final Provider<Context> contextProvider;

  public ConfirmEmailPreferencesProvider(ConfirmEmailFeatureComponentImpl.ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so each get() call builds a new instance over whatever Context the
    // provider returns.
    return new ConfirmEmailPreferencesImpl(contextProvider.get());
  }
}
