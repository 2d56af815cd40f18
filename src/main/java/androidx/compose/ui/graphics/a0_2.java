/*
 * Builds a notification channel with a fixed id and display name, using the importance level the
 * caller passes.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;

public final class a0_2 {

    public static NotificationChannel a(int importance) {
        return new NotificationChannel(
            "offline_notification_channel",
            "AdMob Offline Notifications",
            importance
        );
    }
}
