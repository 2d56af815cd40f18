package descriptors

/** JVM type descriptors ("I", "[B", "Ljava/lang/String;") for getMethodSignature (events/EventBundles.kt). */
object ClassDescriptors {
    fun descriptor(type: Class<*>): String = when {
        type.isArray -> type.name.replace('.', '/')
        !type.isPrimitive -> "L" + type.name.replace('.', '/') + ";"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Void.TYPE -> "V"
        else -> type.name.first().uppercase() // int, byte, char, short, float, double
    }
}
