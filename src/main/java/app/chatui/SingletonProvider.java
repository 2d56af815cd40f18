/*
 * Stateless factory, shared through one static holder instance, that returns a new
 * DefaultChatStateFactory on every get() call.
 */
package app.chatui;

public final class SingletonProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final SingletonProvider instance = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new DefaultChatStateFactory();
    }
}
