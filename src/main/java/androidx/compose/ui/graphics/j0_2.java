/*
 * Builds a default-importance notification channel with a fixed id, and seeks a media player.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.MediaPlayer;

public final class j0_2 {

    public static NotificationChannel a() {
        return new NotificationChannel("tapjoy", "Tapjoy", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void c(MediaPlayer player, long timeMs) {
        // SEEK_PREVIOUS_SYNC moves to the nearest sync frame at or before timeMs, so playback may
        // resume slightly earlier.
        player.seekTo(timeMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }
}
