/*
 * Serves a module's package fragments on demand. Each query first looks the name up through the
 * finder; a found package gets its fragment from packageFragments, with LazyPackageFragmentLambda
 * as the computation that builds it. An unknown name yields null, which l turns into an empty
 * list.
 */
package lang.resolve

import eo.h0_2
import kotlin.collections.y_2
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

public class LazyJavaPackageFragmentProvider(
    components: JavaResolverComponents,
) : h0_2 {
    /**
     * The root context starts with qo.o_2.a_2.a as its resolver and an already evaluated null
     * qualifier lazy.
     */
    public val context: qo.k_2 = qo.k_2(components, qo.o_2.a_2.a, lazyOf(null))

    private val packageFragments: qp.a_2<ap.c_2, ro.o_2> =
        components.storageManager.a()

    public override fun l(fqName: ap.c_2, nameFilter: (ap.g_2) -> Boolean): kotlin.collections.Collection<ap.c_2> {
        // Returns an empty list when the package is unknown or the fragment's l is null.
        return getOrCreatePackageFragment(fqName)?.l?.invoke() ?: emptyList()
    }

    public override fun a(fqName: ap.c_2, packageFragments: ArrayList<ro.o_2>) {
        bq.a_2.a(packageFragments, getOrCreatePackageFragment(fqName))
    }

    @cn.d_2
    public override fun b(fqName: ap.c_2): kotlin.collections.List<ro.o_2> {
        return y_2.m(getOrCreatePackageFragment(fqName))
    }

    public override fun c(fqName: ap.c_2): kotlin.Boolean {
        // True exactly when the finder has no package for fqName.
        return context.a.finder.b(fqName) == null
    }

    private fun getOrCreatePackageFragment(fqName: ap.c_2): ro.o_2? {
        // Unknown packages return before the storage is touched, so no entry is requested for
        // them.
        val jPackage = context.a.finder.b(fqName) ?: return null
        val computation = LazyPackageFragmentLambda(this, jPackage)
        @Suppress("UNCHECKED_CAST")
        val fragments = packageFragments as LockBasedStorageManager.b_2<Any?, Any?>
        // The unchecked cast makes the storage invokable. LockBasedStorageManager.e pairs fqName
        // with the computation that builds the fragment.
        val fragment = fragments.invoke(LockBasedStorageManager.e(fqName, computation))
        if (fragment == null) {
            // the storage reports a missing fragment as a broken not-null contract
            LockBasedStorageManager.b_2.a(3)
            throw NullPointerException()
        }
        return fragment as ro.o_2
    }

    public override fun toString(): kotlin.String {
        return "LazyJavaPackageFragmentProvider of module ${context.a.module}"
    }
}
