/*
 * Returns true when a declaration is present and either passes the three i_2-based checks or i_2.h
 * accepts the type. Otherwise a type alias is expanded and checked again recursively, and anything
 * else returns false.
 */
package app.resolve

import co.r_2
import dp.i_2
import eo.b_2
import eo.v0_2
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.g
import rp.i0_2
import wp.c_2

fun i0_2.isRecursivelyInlinable(): Boolean {
    val declaration = G0().d()
    if (declaration != null && (i_2.b(declaration) && i_2.f(declaration) && g(declaration as b_2) != r_2.h || i_2.h(this))) {
        return true
    }

    val typeAliasDeclaration = G0().d() as? v0_2 ?: return false
    val expandedType = c_2.f(typeAliasDeclaration)
    return expandedType.isRecursivelyInlinable()
}
