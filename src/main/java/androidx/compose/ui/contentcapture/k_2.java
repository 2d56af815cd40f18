/*
 * Sets the media duration in milliseconds on a playback metrics builder; the other method is
 * empty.
 */
package androidx.compose.ui.contentcapture;

import android.media.metrics.PlaybackMetrics;

public final class k_2 {

    public static void a() {
    }

    public static void b(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }
}
