/*
 * Stateless factory, shared through a static holder, that returns a new SelectionStoreImpl on each
 * get() call.
 */
package app.selection;

public final class DefaultProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final DefaultProvider instance = new DefaultProvider();
    }

    @Override
    public final Object get() {
        return new SelectionStoreImpl();
    }
}
