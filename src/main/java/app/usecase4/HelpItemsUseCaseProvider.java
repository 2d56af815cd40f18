/*
 * Stateless factory, reached through a single static holder instance, whose get() returns a new
 * HelpItemsUseCase each time.
 */
package app.usecase4;

public final class HelpItemsUseCaseProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final HelpItemsUseCaseProvider instance = new HelpItemsUseCaseProvider();
    }

    @Override
    public final Object get() {
        return new HelpItemsUseCase();
    }
}
