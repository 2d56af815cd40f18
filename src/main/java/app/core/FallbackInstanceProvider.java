/*
 * Hands out a new PageSelectionSourceImpl on every get call; SingletonHolder holds the one shared
 * factory.
 */
package app.core;

public final class FallbackInstanceProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new PageSelectionSourceImpl();
    }

    public static final class SingletonHolder {
        public static final FallbackInstanceProvider INSTANCE = new FallbackInstanceProvider();
    }
}
