/*
 * Creates a bitmap of the given size, pixel config, alpha flag and color space, passing no display
 * metrics.
 */
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class c0_2 {

    public static Bitmap a(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }
}
