/*
 * Turns event records into Bundles and formats reflected methods as signature strings.
 */
package events

import android.os.BaseBundle
import android.os.Bundle
import descriptors.ClassDescriptors
import java.lang.reflect.Method

/**
 * List order is kept, and an empty list gives an empty list.
 */
fun ArrayList<EventRecord>.toBundles(): ArrayList<BaseBundle> {
  return this.map {
    Bundle().apply {
      putInt("event_type", it.eventType)
      putLong("event_timestamp", it.timestamp)
    }
  }.toCollection(ArrayList())
}

fun getMethodSignature(method: Method): String {
  val retDesc = ClassDescriptors.descriptor(method.returnType)
  val paramDesc = method.parameterTypes.joinToString(
    separator = "",
    prefix = "(",
    postfix = ")",
    transform = { ClassDescriptors.descriptor(it) }
  )

  // The result is the method name, then the parameter descriptors joined inside parentheses with
  // no separator, then the return descriptor.
  return method.name + paramDesc + retDesc
}
