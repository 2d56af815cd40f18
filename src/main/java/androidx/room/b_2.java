/*
 * Packs several deferred actions into one Runnable, where the stored kind selects the action
 * performed on the stored target. Kind 0 shuts down an invalidation tracker's state under its
 * lock; the other kinds hand the target to static helpers or queue a new listener. Any throwable,
 * including checked ones from close(), is rethrown unchanged.
 */
package androidx.room;

import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import java.io.Closeable;

import kotlin.Unit;

public final class b_2 implements Runnable {

    public final int a;
    public final Object b;

    public b_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final void run() {
        try {
            switch (a) {
                case 0:
                    InvalidationTracker it = (InvalidationTracker) b;
                    // Holding this lock makes clearing the flag, the reset and the close a single
                    // step relative to other code locking the same object.
                    synchronized (it.m) {
                        it.h = false;
                        it.j.d();
                        Closeable ic = it.i;
                        // When the field is null, only the flag change and the call above take
                        // effect.
                        if (ic != null) {
                            ic.close();
                            Unit u = Unit.INSTANCE;
                        }
                    }
                    break;

                case 1:
                    com.applovin.impl.adview.a_2.l(
                        (com.applovin.impl.adview.a_2) b);
                    break;

                case 2:
                    com.applovin.impl.sdk.network.b_2.d(
                        (com.applovin.impl.sdk.network.b_2) b);
                    break;

                case 3:
                    // Wraps the host in a new listener object and enqueues it on the host's own
                    // task queue.
                    tasks.TaskHost outer = (tasks.TaskHost) b;
                    com.applovin.impl.sdk.ad.i_2 listener =
                        new com.applovin.impl.sdk.ad.i_2(outer);
                    outer.taskQueue.enqueue(listener);
                    break;

                // Any kind outside 0 to 3 lands here, so the target must be a BannerAdImpl or the
                // cast throws ClassCastException.
                default:
                    BannerAdImpl$adPlayCallback$1.d((BannerAdImpl) b);
                    break;
            }
        } catch (Throwable error) {
            // Rethrown as is, so callers see the original exception type rather than a wrapper.
            throw rethrow$(error);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics are erased at runtime, so the original throwable propagates and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
