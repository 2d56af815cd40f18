/*
 * Bundles a kind and two arguments into a Runnable that forwards both arguments to one of three
 * static helpers when run. Kinds 1 and 2 select specific helpers; every other kind, including 0,
 * takes the default branch.
 */
package androidx.window.embedding;

import com.ironsource.el_2;
import com.ironsource.iu;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.nr;
import com.ironsource.vj_2;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class a_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (a) {
            case 1:
                el_2.h((LevelPlayAdInfo) b, (el_2) c);
                break;
            case 2:
                iu.c((TestSuiteActivity) b, (LevelPlayBannerAdView) c);
                break;
            // The arguments must match the casts for the chosen kind, otherwise run() throws
            // ClassCastException.
            default:
                vj_2.c((nr) b, (InitListener) c);
                break;
        }
    }
}
