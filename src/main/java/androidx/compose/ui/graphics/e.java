/*
 * Sets a render node's vertical translation, in pixels, to the value given.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class e {

    public static void c(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }
}
