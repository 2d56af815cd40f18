/*
 * Creates a grapheme cluster segment finder over the given text, measured with the given paint.
 * The second static method takes nothing and does nothing.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class r0_2 {

    public static GraphemeClusterSegmentFinder c(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static void d() {
    }
}
