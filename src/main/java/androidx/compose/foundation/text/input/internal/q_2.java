/*
 * Adds one visible line's bounds, given as left, top, right and bottom, to a cursor anchor info
 * builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.CursorAnchorInfo;

public final class q_2 {

    public static void b(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
