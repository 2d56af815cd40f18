/*
 * Computes one of four lazy values for an owner, chosen by kind. Kind 0 gives inherited members,
 * kind 1 a value built from the owner's Java type, and kind 2 a composite provider over every
 * dependency's provider. Any other kind gives a filtered, mapped list. Each branch casts the
 * owner, so kind and owner type must match.
 */
package app.reflect2

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl

internal class LazyDescriptorValue(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Inherited members of the static scope
            val kClass = owner as KClassImpl<*>
            val descriptor = kClass.descriptor
            kClass.i(
                descriptor.g0(),
                KDeclarationContainerImpl.MemberBelonginess.INHERITED
            )
        }

        1 -> {
            val javaTypeOwner = owner as kotlin.reflect.jvm.internal.o_2
            val javaType = javaTypeOwner.javaType

            ko.f.c(javaType!!)
        }

        2 -> {
            // Composite provider over the package fragment providers of all dependencies
            val impl = owner as ho.g0_2
            // Dependencies must be set before this runs, or the call fails with an AssertionError
            // naming the module.
            val dependencies = impl.g ?: throw AssertionError("Dependencies of module ${impl.name.a} were not set before querying module content")
            val allDependencies = dependencies.a()
            impl.y0()
            allDependencies.contains(impl)

            val list: MutableList<eo.c0_2> =
                ArrayList(allDependencies.size)
            for (allDependencie in allDependencies) {
                // A dependency whose h is null throws here, so no partial provider is built.
                val h = allDependencie.h!!
                list.add(h)
            }

            ho.p_2(list, "CompositeProvider@ModuleDescriptor for " + impl.name)
        }

        else -> {
            // Names of the class ids that pass the check and are not excluded
            val container = owner as np.p_2
            container.j.d.keys.filter { classId ->
                classId.b.e().d() && classId !in np.i_2.c
            }.map(ap.b_2::f)
        }
    }
}
