/*
 * Supplies a fresh TextOutViewHolder on each get call; SingletonHolder keeps one shared provider
 * instance.
 */
package app.core;

public final class DefaultInstanceProvider implements ym.b_2 {

    @Override
    public final Object get() {
        return new TextOutViewHolder();
    }

    public static final class SingletonHolder {
        public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
    }
}
