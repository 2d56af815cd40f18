/*
 * Sets a render node's rotation around the y axis, in degrees.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class j_2 {

    public static void c(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }
}
