/*
 * Dagger factory for HotViewModel that holds eleven providers and, on each get(), resolves every
 * one of them and passes the results to a new HotViewModel. Nothing is cached here, so two calls
 * produce two view models, each with its dependencies fetched anew; whether those are the same
 * objects is up to the providers. The constructor takes concrete provider classes and stores them
 * in fields typed by what they yield, so wiring has to be matched by position and type rather than
 * by name.
 */
package hot.di;

import com.vellazo.dating.chat.to.meet.hot.domain.usecase.IsMatchProfileUseCase;
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.SetHotUseCase;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel;

import app.analytics.Logger2;
import app.domain.contracts.ProfileTextBuilder;
import app.hot.di.HotFragmentComponent.ChatRepositoryProvider;
import app.hot.di.HotFragmentComponent.ChatSocketProvider;
import app.hot.di.HotFragmentComponent.DispatcherProvider;
import app.hot.di.HotFragmentComponent.HotRepositoryProvider;
import app.hot.di.HotFragmentComponent.ProfileRepositoryProvider;
import app.hot.di.HotFragmentComponent.UserSessionProvider;
import app.hot.di.HotFragmentComponent.ViewModelFactoryProvider;
import app.hot.di.TextListener;
import app.hot.di.UnreadCountSource;
import app.search2.SearchProvider;
import app.settings.SettingsStore;
import app.state.DataSource2;
import app.usecase.GetUsersAsFlowUseCase;
import app.usecase.GetUsersAsFlowUseCaseProvider;
import app.usecase.IsMatchProfileUseCaseProvider;
import app.usecase.ProfileChangesUseCase;
import app.usecase.SetHotUseCaseProvider;
import navigation.NavActions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotViewModelFactory implements Factory {
    /**
     * Field names do not describe what they yield; for instance userProvider yields NavActions,
     * contextProvider yields Logger2 and preferencesProvider yields DataSource2.
     */
    public final Provider<NavActions> userProvider;
    public final Provider<SettingsStore> profileProvider;
    public final Provider<ProfileTextBuilder> chatProvider;
    public final Provider<SetHotUseCase> setHotUseCaseProvider;
    public final Provider<GetUsersAsFlowUseCase> hotRepositoryProvider;
    public final Provider<ProfileChangesUseCase> hotListProvider;
    public final Provider<UnreadCountSource> hotProfileProvider;
    public final Provider<Logger2> contextProvider;
    public final Provider<IsMatchProfileUseCase> isMatchProfileUseCaseProvider;
    public final Provider<TextListener> navigatorProvider;
    public final Provider<DataSource2> preferencesProvider;

    public HotViewModelFactory(HotRepositoryProvider hotRepositoryProvider, UserSessionProvider userSessionProvider,
                               ViewModelFactoryProvider viewModelFactoryProvider, SetHotUseCaseProvider setHotUseCaseProvider,
                               GetUsersAsFlowUseCaseProvider getUsersAsFlowUseCaseProvider, SearchProvider searchProvider,
                               ChatRepositoryProvider chatRepositoryProvider, ProfileRepositoryProvider profileRepositoryProvider,
                               IsMatchProfileUseCaseProvider isMatchProfileUseCaseProvider, ChatSocketProvider chatSocketProvider,
                               DispatcherProvider dispatcherProvider) {
        // Parameters are stored strictly in position order; each assignment compiles only when the
        // parameter's class is a Provider of the field's type (HotRepositoryProvider must yield
        // NavActions, for example), so a mismatch is caught at build time.
        this.userProvider = hotRepositoryProvider;
        this.profileProvider = userSessionProvider;
        this.chatProvider = viewModelFactoryProvider;
        this.setHotUseCaseProvider = setHotUseCaseProvider;
        this.hotRepositoryProvider = getUsersAsFlowUseCaseProvider;
        this.hotListProvider = searchProvider;
        this.hotProfileProvider = chatRepositoryProvider;
        this.contextProvider = profileRepositoryProvider;
        this.isMatchProfileUseCaseProvider = isMatchProfileUseCaseProvider;
        this.navigatorProvider = chatSocketProvider;
        this.preferencesProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the field declaration order, and each of the eleven get() calls runs
        // once per invocation, so every HotViewModel receives its own freshly resolved set of
        // dependencies.
        return new HotViewModel(this.userProvider.get(), this.profileProvider.get(), this.chatProvider.get(), this.setHotUseCaseProvider.get(), this.hotRepositoryProvider.get(), this.hotListProvider.get(), this.hotProfileProvider.get(), this.contextProvider.get(), this.isMatchProfileUseCaseProvider.get(), this.navigatorProvider.get(), this.preferencesProvider.get());
    }
}
