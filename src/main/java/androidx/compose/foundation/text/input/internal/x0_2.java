/*
 * Two small platform helpers. One sends a broadcast with no receiver permission and the given
 * options bundle. The other adds an authentication action to a credential response builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;

public final class x0_2 {

    public static void c(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }

    public static void d(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAuthenticationAction(action);
    }
}
