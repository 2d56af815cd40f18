package app.profile

/**
 * Only refreshSession reports failure in a Result; only submitRequest accepts null arguments.
 */
interface RemoteRequests {
    suspend fun refreshSession(): Result<Unit>
    suspend fun submitRequest(first: String?, second: String?)
    suspend fun sendCode(phoneNumber: String)
}
