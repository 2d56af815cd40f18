/*
 * Describes an open, ordinary class of error kind ERROR_CLASS whose substitutions hand back the
 * same descriptor and whose member scopes are error scopes built through i_2.b. The init block
 * builds one parameterless constructor, gives it an ERROR_CLASS return type that carries a member
 * scope, then passes that same scope and constructor to E0. The constructor is fully set up before
 * E0 runs.
 */
package descriptors.error

import ap.e
import eo.q0_2
import ho.m_2
import ho.o_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.checker.c_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import rp.r1_2
import descriptors.error.g_2
import descriptors.error.i_2

class ErrorClassDescriptor(name: e) : o_2(i_2.b, name, Modality.OPEN, ClassKind.CLASS, listOf(), LockBasedStorageManager.e) {
    /**
     * Substituting an error class yields the same class, so both substitution overrides return
     * this.
     */
    override fun B0_2(substitutor: TypeSubstitutor): eo.b_2 = this
    /**
     * Each call builds a new error scope from the class name and the substitution's toString()
     * text.
     */
    override fun C(typeSubstitution: r1_2, kotlinTypeRefiner: c_2): kp.j_2 = i_2.b(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, name.a, typeSubstitution.toString())
    override fun b(substitutor: TypeSubstitutor): eo.g_2 = this
    override fun toString(): String = name.d()

    init {
        // The constructor gets an empty parameter list through P0 before its return type is set
        // below.
        val errorConstructor = m_2(this, null, fo.g_2.a_2.a, true, CallableMemberDescriptor.Kind.DECLARATION, q0_2.a).also {
            it.P0(listOf(), eo.m_2.d)
        }
        // The member scope is named after the constructor, not after the class
        val myUnsubstitutedMemberScope = i_2.b(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, errorConstructor.name.a, "")
        // The return type is an ERROR_CLASS error type with no type arguments, and it wraps the
        // same scope object that E0 receives.
        errorConstructor.M0(g_2(
                i_2.d(ErrorTypeKind.ERROR_CLASS),
                myUnsubstitutedMemberScope,
                ErrorTypeKind.ERROR_CLASS,
                listOf(),
                false
        ))
        // E0 gets the scope, a one-element constructor set, and that same constructor once more.
        E0(myUnsubstitutedMemberScope, setOf(errorConstructor), errorConstructor)
    }
}
