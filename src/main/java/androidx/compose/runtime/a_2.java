/*
 * Implements both a predicate and a feature-manager callback, plus a string helper. When the
 * callback receives true, it starts Monitor at most once per process, locking on the Monitor class
 * and using its atomic started flag. It then enables monitoring if the settings flag allows and
 * schedules the scheduler task. Each stage first checks CrashGuard for its class and hands any
 * thrown error to CrashGuard instead of letting it propagate.
 */
package androidx.compose.runtime;

import androidx.core.util.Predicate;

import com.facebook.internal.FeatureManager;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import guard.CrashGuard;
import monitoring.Monitor;
import monitoring.MonitorScheduler;
import settings.Settings;
import settings.SettingsFlags;

public final class a_2 implements Predicate, FeatureManager.a_2 {
    /**
     * Appends the number, then the suffix, to the builder in place and returns the builder's whole
     * text. For example, a builder holding "n=" with 3 and ";" gives "n=3;".
     */
    public static String a(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    @Override
    public void c(boolean enabled) {
        // A false value does nothing: it neither stops a running monitor nor clears the started
        // flag.
        if (enabled) {
            AtomicBoolean startedFlag = Monitor.started;
            Class<Monitor> monitorClass = Monitor.class;
            synchronized (monitorClass) {
                if (!CrashGuard.isDisabled(monitorClass)) {
                    try {
                        // Starts only once.
                        if (!Monitor.started.getAndSet(true)) {
                            Settings settingsInstance = Settings.INSTANCE;
                            // Only enabling depends on the settings flag; the scheduler below is
                            // started either way.
                            if (SettingsFlags.isEnabled()) {
                                Monitor.enable();
                            }
                            int status = MonitorScheduler.status;
                            // The scheduler is guarded on its own, so its failure is reported
                            // under its own class and leaves the started flag set.
                            if (!CrashGuard.isDisabled(MonitorScheduler.class)) {
                                try {
                                    // Runs the scheduler task every 500 ms.
                                    MonitorScheduler.executor.scheduleAtFixedRate(MonitorScheduler.task, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable t) {
                                    CrashGuard.handle(MonitorScheduler.class, t);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        CrashGuard.handle(monitorClass, t);
                    }
                }
            }
        }
    }
}
