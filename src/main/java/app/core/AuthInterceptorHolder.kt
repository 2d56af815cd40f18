package app.core

interface AuthInterceptorHolder {
    val interceptor: AuthInterceptor
    /**
     * Passing null removes the action, so 401 responses trigger nothing.
     */
    fun setOnUnauthorized(listener: (() -> Unit)?)
}
