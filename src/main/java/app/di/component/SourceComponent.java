/*
 * Supplies a ProfileSearchRepository to ComponentDependencies callers by reading an assignable
 * provider. The nested SourceProvider separately adapts a ParentDependencies into a raw provider
 * that returns its secondary ProfileSearcher and throws NullPointerException when that is null.
 */
package app.di.component;

import app.profile.search.ProfileSearcher;
import app.search2.ProfileSearchRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SourceComponent implements ComponentDependencies {
    /**
     * Public and mutable, so it must be assigned before getPrimaryComponent runs, because that
     * method dereferences it on every call.
     */
    public Provider<ProfileSearchRepository> sourceProvider;

    @Override
    public final ProfileSearchRepository getPrimaryComponent() {
        return this.sourceProvider.get();
    }

    public static final class SourceProvider implements Provider {
        public final ParentDependencies component;

        public SourceProvider(ParentDependencies parentDependencies) {
            this.component = parentDependencies;
        }

        @Override
        public final Object get() {
            ProfileSearcher secondaryComponent = this.component.getSecondaryComponent();
            Preconditions.checkNotNull(secondaryComponent);
            return secondaryComponent;
        }
    }
}
