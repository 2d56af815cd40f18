/*
 * Returns a fresh, empty builder for a credential provider's begin-get-credential request.
 */
package androidx.compose.foundation.text.input.internal;

import android.service.credentials.BeginGetCredentialRequest;

public final class p0_2 {

    public static BeginGetCredentialRequest.Builder c() {
        return new BeginGetCredentialRequest.Builder();
    }
}
