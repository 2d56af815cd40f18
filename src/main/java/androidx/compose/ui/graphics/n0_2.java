/*
 * Adds one create entry to a credential response builder, so repeated calls append more entries.
 */
package androidx.compose.ui.graphics;

import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.CreateEntry;

public final class n0_2 {

    public static void b(BeginCreateCredentialResponse.Builder builder, CreateEntry entry) {
        builder.addCreateEntry(entry);
    }
}
