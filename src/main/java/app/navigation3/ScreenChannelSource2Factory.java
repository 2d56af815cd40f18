/*
 * Dagger factory with no inputs: each get() returns a new ScreenChannelSource2, and
 * SingletonHolder.INSTANCE holds one shared factory object.
 */
package app.navigation3;

import dagger.internal.Factory;

public final class ScreenChannelSource2Factory implements Factory {

    public static final class SingletonHolder {
        public static final ScreenChannelSource2Factory INSTANCE = new ScreenChannelSource2Factory();
    }

    @Override
    public final Object get() {
        return new ScreenChannelSource2();
    }
}
