/*
 * Creates a new render node, labelled with a fixed name for debugging.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class c_2 {

    public static RenderNode b() {
        return new RenderNode("graphicsLayer");
    }
}
