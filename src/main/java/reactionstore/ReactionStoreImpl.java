package reactionstore;

import app.reaction.ReactionComponent;
import app.reaction.ReactionDependencies;
import app.reaction.ReactionState;
import app.settings.SettingsStore;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The money-reaction component of ReactionStoreProvider's holder: ChestComponentBuilder kind 2
 * assigns store (one MoneyReactionManager over the dependencies' SettingsStore) before handing it
 * out.
 */
public final class ReactionStoreImpl implements ReactionComponent {
    public Provider<ReactionState> store;

    @Override
    public ReactionState getReactionState() {
        return store.get();
    }

    /**
     * Reads the SettingsStore from the dependencies on every get().
     */
    public static final class DataSourceProvider implements Provider<SettingsStore> {
        public final ReactionDependencies dependencies;

        public DataSourceProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SettingsStore get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getDataSource());
        }
    }
}
