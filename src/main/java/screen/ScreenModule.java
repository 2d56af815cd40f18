/*
 * Holds the screen feature's one binding, the shortcut mediator, and defines the eight Provider
 * adapters that DaggerScreenFeatureComponent feeds to ShortcutMediatorProvider. Each adapter keeps
 * the AppDependencies and, on every get(), calls one of its getters and passes the result through
 * checkNotNullFromComponent, which throws NullPointerException on null. The builder must assign
 * shortcutMediatorProvider before getChatRepository() is used.
 */
package screen;

import android.content.Context;

import app.chat.deeplink.ChatLinkBuilder;
import app.domain.contracts.ProfileTextBuilder;
import app.locale.LocaleController;
import chat.di.ChatRepository;
import kotlinx.coroutines.CoroutineScope;
import shortcut.ShortcutMediator;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The screen feature component: it offers the shortcut mediator, built once from the app's
 * dependencies. Each nested provider reads one dependency on every get().
 */
public final class ScreenModule implements ScreenDependencies {
  /**
   * Left null until DaggerScreenFeatureComponent.build() sets it; reading the mediator earlier
   * throws NullPointerException.
   */
  public Provider<ShortcutMediator> shortcutMediatorProvider;

  @Override
  public final ShortcutMediator getChatRepository() {
    // With the provider build() assigns, repeated calls give the same instance.
    return shortcutMediatorProvider.get();
  }

  public static final class ContextProvider implements Provider<Context> {
    public final AppDependencies dependencies;

    /**
     * The same AppDependencies instance is shared by all eight adapters made in one build().
     */
    public ContextProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public final Context get() {
      // Nothing is cached: each get() asks the dependencies again.
      return Preconditions.checkNotNullFromComponent(dependencies.getContext());
    }
  }

  public static final class ChatRepositoryProvider implements Provider<ChatRepository> {
    public final AppDependencies dependencies;

    public ChatRepositoryProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public final ChatRepository get() {
      // The ChatRepository comes from getNetwork().
      return Preconditions.checkNotNullFromComponent(dependencies.getNetwork());
    }
  }

  public static final class ProfileTextBuilderProvider implements Provider<ProfileTextBuilder> {
    public final AppDependencies dependencies;

    public ProfileTextBuilderProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public final ProfileTextBuilder get() {
      // The ProfileTextBuilder comes from getImageLoader().
      return Preconditions.checkNotNullFromComponent(dependencies.getImageLoader());
    }
  }

  public static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
    public final AppDependencies dependencies;

    public CoroutineScopeProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public final CoroutineScope get() {
      // The CoroutineScope comes from getScope().
      return Preconditions.checkNotNullFromComponent(dependencies.getScope());
    }
  }

  public static final class StateSupplier implements Provider<StateProvider> {
    public final AppDependencies dependencies;

    public StateSupplier(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public final StateProvider get() {
      // The StateProvider comes from getNotifications().
      return Preconditions.checkNotNullFromComponent(dependencies.getNotifications());
    }
  }

  public static final class ChatLinkBuilderProvider implements Provider<ChatLinkBuilder> {
    public final AppDependencies dependencies;

    public ChatLinkBuilderProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public final ChatLinkBuilder get() {
      // The ChatLinkBuilder comes from getLocalData().
      return Preconditions.checkNotNullFromComponent(dependencies.getLocalData());
    }
  }

  public static final class IntentFactoryProvider implements Provider<IntentFactory> {
    public final AppDependencies dependencies;

    public IntentFactoryProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public final IntentFactory get() {
      // The IntentFactory comes from getAnalytics().
      return Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
    }
  }

  public static final class LocaleControllerProvider implements Provider<LocaleController> {
    public final AppDependencies dependencies;

    public LocaleControllerProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public final LocaleController get() {
      // The LocaleController comes from getPreferences().
      return Preconditions.checkNotNullFromComponent(dependencies.getPreferences());
    }
  }
}
