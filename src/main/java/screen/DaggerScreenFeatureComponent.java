/*
 * Builds a ScreenModule whose only content is a memoized shortcut mediator, made by
 * ShortcutMediatorProvider from eight lookups on the AppDependencies passed to the builder, which
 * must receive them before build().
 */
package screen;

import init.ShortcutMediatorProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the screen feature component (ScreenModule) from the app's dependencies; the shortcut
 * mediator is made once per component.
 */
public final class DaggerScreenFeatureComponent {
  private DaggerScreenFeatureComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppDependencies appDependencies;

    private Builder() {
    }

    public Builder appDependencies(AppDependencies appDependencies) {
      // A null argument fails here.
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ScreenDependencies build() {
      // Throws IllegalStateException when appDependencies(...) was skipped.
      Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
      ScreenModule component = new ScreenModule();
      // Each wrapper reads its dependency on demand, so nothing is fetched until the mediator is
      // first requested; DoubleCheck then returns that one mediator on every later get().
      component.shortcutMediatorProvider = (dagger.internal.Provider) DoubleCheck.provider(new ShortcutMediatorProvider(
          new ScreenModule.ContextProvider(appDependencies),
          new ScreenModule.ChatRepositoryProvider(appDependencies),
          new ScreenModule.ProfileTextBuilderProvider(appDependencies),
          new ScreenModule.CoroutineScopeProvider(appDependencies),
          new ScreenModule.StateSupplier(appDependencies),
          new ScreenModule.ChatLinkBuilderProvider(appDependencies),
          new ScreenModule.IntentFactoryProvider(appDependencies),
          new ScreenModule.LocaleControllerProvider(appDependencies)));
      return component;
    }
  }
}
