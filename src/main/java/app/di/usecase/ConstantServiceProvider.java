/*
 * get() returns a new ConstantService on every call. Holder supplies one shared provider, which
 * the JVM creates with lazy, thread-safe class initialization on first access.
 */
package app.di.usecase;

import dagger.internal.Factory;

public final class ConstantServiceProvider implements Factory {
    @Override
    public final Object get() {
        return new ConstantService();
    }

    public static final class Holder {
        public static final ConstantServiceProvider INSTANCE = new ConstantServiceProvider();
    }
}
