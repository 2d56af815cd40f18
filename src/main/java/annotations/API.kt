package annotations

/**
 * Marks a class as part of the public API; it has no members and no effect at run time.
 */
annotation class API
