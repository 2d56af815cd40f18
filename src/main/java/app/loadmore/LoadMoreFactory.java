package app.loadmore;

import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles.LoadMoreProfilesUpdateImpl;

import kotlinx.coroutines.CoroutineScope;
import loadmore.LoadMoreProfilesUpdateFactory;

/**
 * The LoadMoreProfilesUpdateFactory the search view model gets: each create builds a new
 * LoadMoreProfilesUpdateImpl through the LoadMoreSource.
 */
public final class LoadMoreFactory implements LoadMoreProfilesUpdateFactory {
    public final LoadMoreSource source;

    public LoadMoreFactory(LoadMoreSource source) {
        this.source = source;
    }

    @Override
    public LoadMoreProfilesUpdateImpl create(CoroutineScope coroutineScope) {
        return source.get(coroutineScope);
    }
}
