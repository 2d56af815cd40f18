/*
 * Creates a Notification.Builder tied to the given notification channel id.
 */
package app.notification.compat;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilderFactory {
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
