/*
 * Adds one action to the actions of a begin-get-credential response builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;

public final class z0_2 {

    public static void c(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }
}
