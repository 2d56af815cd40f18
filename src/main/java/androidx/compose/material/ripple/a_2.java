/*
 * A single Runnable type that runs one of seven actions on its stored object, chosen by the index
 * fixed at construction. Each instance therefore performs the same action every time it runs. The
 * object must be of the type its index casts to, or run throws ClassCastException.
 */
package androidx.compose.material.ripple;

import com.applovin.impl.q1_2;
import com.applovin.impl.y3_2;
import com.appsflyer.internal.AFj1nSDK;
import com.google.android.material.timepicker.d_2;
import com.ironsource.lifecycle.b_2;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

public final class a_2 implements Runnable {
    public final int a;
    /**
     * Stored untyped; run casts it according to the index.
     */
    public final Object b;

    public a_2(Object obj, int index) {
        this.a = index;
        this.b = obj;
    }

    @Override
    public final void run() {
        // The index picks which target action to run on the stored object.
        int index = this.a;
        Object obj = this.b;
        switch (index) {
            case 0:
                RippleHostView.a((RippleHostView) obj);
                break;
            case 1:
                q1_2.A((q1_2) obj);
                break;
            case 2:
                y3_2.o((y3_2) obj);
                break;
            case 3:
                AFj1nSDK.b((AFj1nSDK) obj);
                break;
            case 4:
                ((d_2) obj).q();
                break;
            case 5:
                b_2.b((b_2) obj);
                return;
            default:
                // Index 6, and any value outside 0 to 5, lands here, so the object must then be a
                // BannerAd.
                BannerAd$adPlayCallback$1.d((BannerAd) obj);
                break;
        }
    }
}
