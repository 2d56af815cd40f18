package app.reflect2

/** Creates [ClassValueReference] instances. */
object ClassValueFactory {

    /**
     * The lookup result is discarded, and any failure, including a missing class, is swallowed
     * here.
     */
    init {
        // Probes whether java.lang.ClassValue is available
        try {
            Class.forName("java.lang.ClassValue")
        } catch (ignore: Throwable) {}
    }

    /**
     * Creates a new [ClassValueReference] that computes its values with [compute].
     */
    @JvmStatic
    fun create(compute: (Class<*>) -> Any?): ClassValueReference<Any?> = ClassValueReference(compute)
}
