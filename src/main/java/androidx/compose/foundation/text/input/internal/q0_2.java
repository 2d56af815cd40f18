/*
 * Wraps a slice in a credential provider action and returns that action.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.slice.Slice;
import android.service.credentials.Action;

public final class q0_2 {

    public static Action c(Slice slice) {
        return new Action(slice);
    }
}
