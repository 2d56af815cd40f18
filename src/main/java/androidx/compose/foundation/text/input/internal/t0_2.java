/*
 * Casts any object to a segment finder; an object of another type makes the cast throw
 * ClassCastException.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.SegmentFinder;

public final class t0_2 {

    public static SegmentFinder b(Object obj) {
        return (SegmentFinder) obj;
    }
}
