/*
 * Input-free Dagger factory returning a new TabStateStore per get(); SingletonHolder.INSTANCE
 * holds one shared factory.
 */
package app.navigation3;

import dagger.internal.Factory;

public final class TabStateStoreFactory implements Factory {
    public static final class SingletonHolder {
        public static final TabStateStoreFactory INSTANCE = new TabStateStoreFactory();
    }

    @Override
    public final Object get() {
        return new TabStateStore();
    }
}
