/*
 * Groups small helpers: a sum built on another helper's result, a scaled value with a floor, a
 * Long conversion, and a rectangle overlap test.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;
import androidx.core.util.Predicate;

import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.google.android.gms.internal.gtm.zzbcj;

public final class a_2 implements TextInclusionStrategy, Predicate, h3_2.a_2 {

    public static int b(int value, int extra, int padding) {
        return zzbcj.zzJ(value) + extra + padding;
    }

    public static int c(int value, int multiplier, int divisor, int offset, int min) {
        // Integer division truncates first; for example 10, 3, 4, 1, 5 gives 30/4 = 7, plus 1 is
        // 8, above the floor 5.
        return Math.max(value * multiplier / divisor + offset, min);
    }

    @Override
    public Object a(Object obj) {
        return j3_2.c((Long) obj);
    }

    @Override
    public boolean a(Rect rect, Rect rect2) {
        TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
        // Edges that only touch do not count as overlapping; the intersection needs positive area.
        return rect.overlaps(rect2);
    }
}
