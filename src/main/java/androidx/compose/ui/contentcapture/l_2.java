/*
 * A Runnable that captures a content capture manager and a long-keyed sparse array, then passes
 * both to ViewTranslationHelperMethods.a when run. This lets that call be posted and run later
 * with the arguments fixed at construction.
 */
package androidx.compose.ui.contentcapture;

import android.util.LongSparseArray;

public final class l_2 implements Runnable {
    public final AndroidContentCaptureManager a;
    /**
     * The constructor keeps a reference to the array, not a copy, so changes made to it before run
     * are seen by the helper.
     */
    public final LongSparseArray b;

    public l_2(AndroidContentCaptureManager androidContentCaptureManager, LongSparseArray longSparseArray) {
        this.a = androidContentCaptureManager;
        this.b = longSparseArray;
    }

    @Override
    public final void run() {
        AndroidContentCaptureManager androidContentCaptureManager = this.a;
        LongSparseArray longSparseArray = this.b;
        AndroidContentCaptureManager.ViewTranslationHelperMethods.a(androidContentCaptureManager, longSparseArray);
    }
}
