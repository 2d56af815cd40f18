package push

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The notification permission: its state and the requests sent to the activity
 * (NotificationPermissionMonitor).
 */
interface PushPermissionManager {
    val events: Flow<PermissionEvent>

    val permissionGranted: StateFlow<Boolean>

    fun sendPermissionChanged(granted: Boolean)

    fun refreshPermission()

    fun isNotificationPermissionGranted(): Boolean
}
