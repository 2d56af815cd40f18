/*
 * Holds the five Providers that MatchViewModelFactory reads when it builds a match factory: a
 * ProfileUseCase, a ProfileLookupByKey, a Logger2, a BonusGranter and a DataSource2. Each
 * constructor argument is a component-specific or search provider type that must implement the
 * matching Provider interface.
 */
package com.vellazo.dating.chat.to.meet.match.presentation;

import app.analytics.Logger2;
import app.state.DataSource2;

import di.BonusGranter;
import di.ProfileLookupByKey;

import dagger.internal.Provider;

import match.MatchFragmentInjector;

import profile2.ProfileUseCase;

import app.search2.SearchProvider;

public final class MatchProviders {
  /**
   * Supplies the ProfileUseCase, the first injected argument.
   */
  public final Provider<ProfileUseCase> matchRepositoryProvider;

  /**
   * Supplies the ProfileLookupByKey, the second injected argument.
   */
  public final Provider<ProfileLookupByKey> matchUseCaseProvider;

  /**
   * Supplies the Logger2, the third injected argument.
   */
  public final Provider<Logger2> profileProvider;

  /**
   * Supplies the BonusGranter, the fourth injected argument.
   */
  public final Provider<BonusGranter> dispatcherProvider;

  /**
   * Supplies the DataSource2, the last argument.
   */
  public final Provider<DataSource2> analyticsProvider;

  public MatchProviders(
      SearchProvider matchRepositoryProvider,
      MatchFragmentInjector.ProfileLookupByKeyProvider matchUseCaseProvider,
      MatchFragmentInjector.LoggerProvider profileProvider,
      MatchFragmentInjector.BonusGranterProvider dispatcherProvider,
      MatchFragmentInjector.DataSourceProvider analyticsProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.matchUseCaseProvider = matchUseCaseProvider;
    this.profileProvider = profileProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
