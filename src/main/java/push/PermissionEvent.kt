package push

/**
 * Sent by PushPermissionManager; MainActivity asks for the notification permission on it.
 */
sealed class PermissionEvent {
    data class PermissionChanged(val granted: Boolean) : PermissionEvent()
}
