/*
 * Clears the remote input history on a notification builder by passing a null array.
 */
package app.notification.compat;

import android.app.Notification;

public final class NotificationRemoteInputHelper {
    public static void clearRemoteInputHistory(Notification.Builder notification) {
        notification.setRemoteInputHistory((CharSequence[]) null);
    }
}
