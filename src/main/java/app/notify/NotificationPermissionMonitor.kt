/*
 * Tracks whether the app may post notifications as a state flow and carries permission-change
 * events through a buffered channel exposed as a flow. The state is checked once at construction
 * and changes only when refreshPermission is called. Events are sent separately by
 * sendPermissionChanged, and receiveAsFlow hands each event to just one collector.
 */
package app.notify

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import push.PermissionEvent
import push.PushPermissionManager

class NotificationPermissionMonitor(
    private val appContext: Context
) : PushPermissionManager {

    private val _events = Channel<PermissionEvent>(Channel.Factory.BUFFERED)
    override val events: Flow<PermissionEvent> = _events.receiveAsFlow()

    private val _permissionGranted = MutableStateFlow(isNotificationPermissionGranted())
    override val permissionGranted: StateFlow<Boolean> = _permissionGranted.asStateFlow()

    override fun sendPermissionChanged(granted: Boolean) {
        _events.trySend(PermissionEvent.PermissionChanged(granted))
    }

    override fun refreshPermission() {
        // A MutableStateFlow always accepts tryEmit, and collectors are not notified when the new
        // value equals the current one.
        _permissionGranted.tryEmit(isNotificationPermissionGranted())
    }

    /**
     * Below API level 33, POST_NOTIFICATIONS is not a runtime permission, so notifications count
     * as granted there.
     */
    override fun isNotificationPermissionGranted(): Boolean =
        Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

}
