/*
 * Looks up a b_2 for a Java class. Nested classes are found through their enclosing class, and
 * other classes through the first package fragment found for their name.
 */
package app.resolve

import eo.b_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import lang.resolve.j_2
import uo.g_2

class JavaClassResolver(val packageFragmentProvider: j_2) {
    fun resolveClass(javaClass: g_2): b_2? {
        val fqName = javaClass.c()
        if (fqName != null) {
            // the light class origin is queried but does not change the lookup
            javaClass.I()
        }
        val outerClass = javaClass.m()
        // The recursion climbs to the outermost class. A null at any step, or a result that is not
        // a b_2, gives null.
        if (outerClass != null) {
            val outerClassifier = resolveClass(outerClass)
            val innerClassifier = outerClassifier?.Q()?.e(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER)
            return innerClassifier as? b_2
        }
        if (fqName == null) {
            return null
        }
        val containingPackageFragment =
            packageFragmentProvider.b(fqName.e()).firstOrNull()
        return containingPackageFragment?.k?.d?.v(javaClass.getName(), javaClass)
    }
}
