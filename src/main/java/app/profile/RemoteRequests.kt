package app.profile

/**
 * Only fetchUser reports failure in a Result; only submitRequest accepts null arguments.
 */
interface RemoteRequests {
    suspend fun fetchUser(): Result<Unit>
    suspend fun submitRequest(email: String?, password: String?)
    suspend fun sendCode(phoneNumber: String)
}
