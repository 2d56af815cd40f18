/*
 * Records the audio underrun count on a playback metrics builder.
 */
package androidx.compose.ui.contentcapture;

import android.media.metrics.PlaybackMetrics;

public final class i_2 {

    public static void b(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }
}
