/*
 * Runs each task at once on the calling thread; both switch branches do the same, whatever mode is
 * stored.
 */
package androidx.profileinstaller;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {

    public final int a;

    public c_2(int mode) {
        this.a = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (a) {
            case 0: runnable.run(); break;
            default: runnable.run(); break;
        }
    }
}
