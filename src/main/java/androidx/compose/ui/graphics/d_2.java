/*
 * Sets a render node's horizontal translation, in pixels, to the value given.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class d_2 {

    public static void c(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }
}
