/*
 * Reads the translation response value stored under the "android:text" key of a view translation
 * response.
 */
package androidx.compose.ui.contentcapture;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class h {

    public static TranslationResponseValue b(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }
}
