/*
 * Computes one of two lazy values for an owner, chosen by kind. Kind 0 returns the inherited
 * members that KClassImpl.i gives for the descriptor. Any other kind builds a map from part class
 * ids to class ids. Each branch casts the owner, so a mismatched owner and kind throws
 * ClassCastException when invoked.
 */
package app.reflect2

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.i_2

internal class KClassLazyValue(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Inherited members of the class descriptor
            val kClass = owner as KClassImpl<*>
            val descriptor = kClass.descriptor
            kClass.i(
                descriptor.m().k(),
                KDeclarationContainerImpl.MemberBelonginess.INHERITED
            )
        }

        else -> {
            // Maps each part class to its facade class
            val impl = owner as ro.o_2
            val map = HashMap<ip.d_2, ip.d_2>()

            @Suppress("UNCHECKED_CAST")
            val parts = qp.j_2.a(impl.j, ro.o_2.n[0]) as Map<String, i_2>
            for ((partInternalName, binaryClass) in parts) {

                val partClassId = ip.d_2.c(partInternalName)
                val header = binaryClass.g()

                // Ordinal 2 maps a part to itself, ordinal 5 may map it to its facade, and parts
                // of any other kind are left out of the map.
                when (header.a.ordinal) {
                    2 -> map[partClassId] = partClassId
                    5 -> {
                        val facadeInternalName =
                            if (header.a == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) header.f else null
                        if (facadeInternalName != null) {
                            map[partClassId] = ip.d_2.c(facadeInternalName)
                        }
                    }
                }
            }
            map
        }
    }

}
