/*
 * Sets an animated image drawable's repeat count to zero, so the animation plays once and does not
 * loop.
 */
package androidx.compose.foundation.text.input.internal;

import android.graphics.drawable.AnimatedImageDrawable;

public final class r_2 {

    public static void b(AnimatedImageDrawable animatedImageDrawable) {
        animatedImageDrawable.setRepeatCount(0);
    }
}
