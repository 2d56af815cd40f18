/*
 * Two helpers. One starts a view translation request builder for an autofill id and a virtual
 * child id. The other sets the stream type on a playback metrics builder.
 */
package androidx.compose.ui.contentcapture;

import android.media.metrics.PlaybackMetrics;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class j_2 {

    public static ViewTranslationRequest.Builder a(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void b(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }
}
