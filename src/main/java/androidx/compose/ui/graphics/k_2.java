/*
 * Sets a render node's rotation around the x axis, in degrees.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class k_2 {

    public static void b(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }
}
