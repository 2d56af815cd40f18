/*
 * Two helpers. The first registers an attribution source URI with the measurement manager and
 * delivers the outcome to the receiver on the given executor. The second adds a credential entry
 * to a begin-get-credential response builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CredentialEntry;

import java.util.concurrent.Executor;

public final class y0_2 {

    public static void c(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // The input event argument is null, so the source is registered without an input event
        // tied to it.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }

    public static void d(BeginGetCredentialResponse.Builder builder, CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }
}
