/*
 * Wraps two platform calls: scoping a job scheduler to a fixed namespace, and setting the remote
 * create entry on a credential response builder.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobScheduler;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.RemoteEntry;

public final class m0_2 {

    public static JobScheduler a(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void c(BeginCreateCredentialResponse.Builder builder, RemoteEntry entry) {
        builder.setRemoteCreateEntry(entry);
    }
}
