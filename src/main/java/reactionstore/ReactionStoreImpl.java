package reactionstore;

import app.reaction.ReactionComponent;
import app.reaction.ReactionDependencies;
import app.reaction.ReactionState;
import app.settings.SettingsStore;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The money-reaction component (ChestComponentBuilder id 2): store is set by the builder
 * (MoneyReactionManager over the settings store, built once).
 */
public final class ReactionStoreImpl implements ReactionComponent {
    public Provider<ReactionState> store;

    @Override
    public final ReactionState getReactionState() {
        return store.get();
    }

    public static final class DataSourceProvider implements Provider<SettingsStore> {
        public final ReactionDependencies dependencies;

        public DataSourceProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final SettingsStore get() {
            SettingsStore dataSource = dependencies.getDataSource();
            Preconditions.checkNotNullFromComponent(dataSource);
            return dataSource;
        }
    }
}
