package app.analytics

interface Logger2 {
  fun logInfo(message: String): Unit

  fun logError(error: Throwable): Unit

  fun logWarning(message: String): Unit

  /**
   * message has no default, so callers that skip map or list must name it.
   */
  fun logEvent(map: Map<String, String>? = null, list: List<String>? = null, message: String): Unit
}
