/*
 * Clears any explicit pivot on a render node, so rotation and scale use its centre.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class f {

    public static void c(RenderNode node) {
        node.resetPivot();
    }
}
