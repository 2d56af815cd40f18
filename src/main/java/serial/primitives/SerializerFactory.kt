/*
 * Functional interface that builds a KSerializer of T for a given KClass.
 */
package serial.primitives

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

fun interface SerializerFactory<T : Any> {
    fun createSerializer(type: KClass<Any>): KSerializer<T>
}
