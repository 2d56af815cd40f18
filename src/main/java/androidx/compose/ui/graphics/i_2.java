/*
 * Sets the ARGB color of the ambient shadow a render node casts.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class i_2 {

    public static void c(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }
}
