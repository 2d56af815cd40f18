package done;

import dagger.internal.Factory;

/**
 * Builds the Done page's view model, which has no dependencies; InstanceHolder.INSTANCE is shared.
 */
public final class DoneProvider implements Factory<DoneViewModel> {
    @Override
    public DoneViewModel get() {
        return new DoneViewModel();
    }

    public static final class InstanceHolder {
        public static final DoneProvider INSTANCE = new DoneProvider();
    }
}
