/*
 * Builds a new ShortcutMediatorImpl on every get(), pulling eight dependencies from injected
 * providers and passing them to its constructor. The constructor takes concrete ScreenModule
 * provider classes but stores them under typed Provider fields, so get() needs no casts. Each
 * field's declared type, not its name, tells what it supplies: for example, badgeProvider yields
 * the LocaleController and matchProvider the ChatLinkBuilder.
 */
package init;

import android.content.Context;

import com.vellazo.dating.chat.to.meet.domain.shortcut.domain.ShortcutMediatorImpl;

import app.chat.deeplink.ChatLinkBuilder;
import app.domain.contracts.ProfileTextBuilder;
import app.locale.LocaleController;
import chat.di.ChatRepository;

import kotlinx.coroutines.CoroutineScope;

import screen.IntentFactory;
import screen.ScreenModule;
import screen.StateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortcutMediatorProvider implements Factory {
  public final Provider<LocaleController> badgeProvider;
  
  public final Provider<Context> contextProvider;
  
  public final Provider<ChatLinkBuilder> matchProvider;
  
  public final Provider<CoroutineScope> scopeProvider;
  
  public final Provider<ChatRepository> settingsProvider;
  
  public final Provider<StateProvider> shortcutRepositoryProvider;
  
  public final Provider<IntentFactory> shortcutUseCaseProvider;
  
  public final Provider<ProfileTextBuilder> userProvider;
  
  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ShortcutMediatorProvider(ScreenModule.ContextProvider contextProvider, ScreenModule.ChatRepositoryProvider settingsProvider, ScreenModule.ProfileTextBuilderProvider userProvider, ScreenModule.CoroutineScopeProvider scopeProvider, ScreenModule.StateSupplier shortcutRepositoryProvider, ScreenModule.ChatLinkBuilderProvider matchProvider, ScreenModule.IntentFactoryProvider shortcutUseCaseProvider, ScreenModule.LocaleControllerProvider badgeProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.scopeProvider = scopeProvider;
    this.shortcutRepositoryProvider = shortcutRepositoryProvider;
    this.matchProvider = matchProvider;
    this.shortcutUseCaseProvider = shortcutUseCaseProvider;
    this.badgeProvider = badgeProvider;
  }
  
  @Override
  public final Object get() {
    // Each provider is asked once per mediator, so whether mediators share dependency instances
    // depends on how those providers are scoped.
    Context context = this.contextProvider.get();
    ChatRepository chatRepository = this.settingsProvider.get();
    ProfileTextBuilder profileTextBuilder = this.userProvider.get();
    CoroutineScope coroutineScope = this.scopeProvider.get();
    StateProvider stateProvider = this.shortcutRepositoryProvider.get();
    ChatLinkBuilder chatLinkBuilder = this.matchProvider.get();
    IntentFactory intentFactory = this.shortcutUseCaseProvider.get();
    LocaleController localeController = this.badgeProvider.get();
    return new ShortcutMediatorImpl(context, chatRepository, profileTextBuilder, coroutineScope, stateProvider, chatLinkBuilder, intentFactory, localeController);
  }
}
