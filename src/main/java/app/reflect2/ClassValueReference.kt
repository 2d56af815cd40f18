package app.reflect2

/**
 * A [ClassValue] that computes each class's value once with [compute] and keeps it with the class.
 */
class ClassValueReference<V>(private val compute: (Class<*>) -> V) : ClassValue<V>() {
    override fun computeValue(type: Class<*>): V = compute(type)
}
