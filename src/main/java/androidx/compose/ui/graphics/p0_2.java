/*
 * Creates a render effect that shifts content by zero on both axes.
 */
package androidx.compose.ui.graphics;

public final class p0_2 {

    public static android.graphics.RenderEffect a() {
        return android.graphics.RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }
}
