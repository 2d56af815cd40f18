/*
 * Groups three platform helpers. One gets the ad selection manager for a context. One turns on
 * identity sharing in broadcast options. One starts an empty begin-get-credential response
 * builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.adselection.AdSelectionManager;
import android.app.BroadcastOptions;
import android.content.Context;
import android.service.credentials.BeginGetCredentialResponse;

public final class v0_2 {

    public static AdSelectionManager a(Context context) {
        return AdSelectionManager.get(context);
    }

    /**
     * Returns whatever setShareIdentityEnabled hands back, so the caller can keep chaining option
     * calls.
     */
    public static BroadcastOptions b(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static BeginGetCredentialResponse.Builder d() {
        return new BeginGetCredentialResponse.Builder();
    }
}
