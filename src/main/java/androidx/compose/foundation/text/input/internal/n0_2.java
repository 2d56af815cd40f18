/*
 * Builds a credential option for a credential provider from an id, a type and a candidate query
 * bundle.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

public final class n0_2 {

    public static BeginGetCredentialOption c(String str, String str2, Bundle bundle) {
        return new BeginGetCredentialOption(str, str2, bundle);
    }
}
