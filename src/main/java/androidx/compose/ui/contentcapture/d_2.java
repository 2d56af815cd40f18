/*
 * Puts the translation request value under the "android:text" key of a view translation request
 * builder.
 */
package androidx.compose.ui.contentcapture;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class d_2 {

    public static void b(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
