/*
 * Marks one throwable as suppressed by another, calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when the nested lookup object is first initialized. It
 * stays null if no match is found.
 */
package exception.suppression

import java.lang.reflect.Method

open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup is null, this is a silent no-op. Subclasses may override it.
        SuppressedMethodLookup.addSuppressedMethod?.invoke(cause, exception)
    }

    object SuppressedMethodLookup {
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods

            var method: Method? = null
            for (m in methods) {
                // Matches only the overload that takes exactly one Throwable parameter.
                if (m.name == "addSuppressed" &&
                    m.parameterTypes
                        .singleOrNull() == Throwable::class.java
                ) {
                    method = m
                    break
                }
            }
            addSuppressedMethod = method

            for (m in methods) {
                if (m.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
