/*
 * Dagger factory that builds a new SearchStateMapper on every get(), passing the current results
 * of a profile mapper provider and a profile text builder provider.
 */
package app.search.compose;

import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchStateMapper;

import app.domain.contracts.ProfileTextBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.profile.mapper.ProfileMapper;
import app.search.di.SearchComponentImpl;

public final class SearchPresenterProvider implements Factory {
    public final Provider<ProfileMapper> profileMapperProvider;
    public final Provider<ProfileTextBuilder> profileTextBuilderProvider;

    /**
     * The constructor accepts only these two SearchComponentImpl provider classes, while the
     * fields hold them as plain typed Providers; the first argument fills the mapper slot, the
     * second the text builder.
     */
    public SearchPresenterProvider(SearchComponentImpl.AnalyticsProvider profileMapperProvider, SearchComponentImpl.ProfileCacheProvider profileTextBuilderProvider) {
        this.profileMapperProvider = profileMapperProvider;
        this.profileTextBuilderProvider = profileTextBuilderProvider;
    }

    @Override
    public final Object get() {
        return new SearchStateMapper(this.profileMapperProvider.get(), this.profileTextBuilderProvider.get());
    }
}
