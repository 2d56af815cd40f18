/*
 * Pairs a begin-get-credential option with a slice to build a credential entry for a provider's
 * response. The second static method takes no arguments and does nothing.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.slice.Slice;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CredentialEntry;

public final class s0_2 {

    public static CredentialEntry b(BeginGetCredentialOption beginGetCredentialOption, Slice slice) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }

    public static void d() {
    }
}
