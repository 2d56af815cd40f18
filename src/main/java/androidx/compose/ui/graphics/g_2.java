/*
 * Sets the x coordinate of a render node's pivot to the value given.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class g_2 {

    public static void c(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }
}
