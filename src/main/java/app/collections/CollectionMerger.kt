/*
 * Merges two collections into one insertion-ordered set, and filters lists of member scopes.
 */
package app.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

object CollectionMerger {

    @JvmStatic
    fun <T> union(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty second argument returns the first unchanged, even when it is null. A
        // LinkedHashSet first argument is extended in place, and any other is copied, so [a, b, a]
        // plus [b, c] gives {a, b, c}.
        if (collection.isEmpty()) return collection1
        if (collection1 == null) return collection

        return if (collection1 is LinkedHashSet) {
            collection1.apply { addAll(collection) }
        } else {
            collection1.toCollection(LinkedHashSet()).apply {
                addAll(collection)
            }
        }
    }

    // Keeps every non-null scope except the empty scope
    @JvmStatic
    fun filterScopes(scopes: ArrayList<*>): SmartList<Any?> {
        val result = SmartList<Any?>()
        for (scope in scopes) {
            // A non-MemberScope element makes this cast throw; the identity test drops only the
            // shared Empty instance.
            val definition = scope as MemberScope?
            if (definition != null && definition !== MemberScope.Empty.INSTANCE) {
                result.add(scope)
            }
        }
        return result
    }
}
