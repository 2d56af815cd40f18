/*
 * Sets the given remote entry as the remote credential entry on a begin-get-credential response
 * builder that is still being assembled.
 */
package androidx.compose.foundation.text.input.internal;

import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.RemoteEntry;

public final class w0_2 {

    public static void d(BeginGetCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCredentialEntry(remoteEntry);
    }
}
