package ui.callback

/** Handles String input that may suspend. */
fun interface SuspendStringHandler {
    /**
     * Must be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(input: String)
}
