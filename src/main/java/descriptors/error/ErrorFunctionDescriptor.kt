/*
 * Describes a function descriptor whose copy and change operations all give back the same
 * instance. A0 returns a builder whose setters ignore their arguments and return the builder,
 * while build() yields this descriptor, so any chain of builder calls ends at the original. The
 * copy-style overrides B0_2, P, N0_2 and E0 likewise return this. B0_2 and P first call N0_2,
 * which itself only returns this. The descriptor reports itself as not suspend and answers every
 * o0 lookup with null.
 */
package descriptors.error

import eo.f
import eo.k_2
import eo.n_2
import eo.o0_2
import eo.q0_2
import ho.p0_2
import ho.y_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.g_2
import rp.i0_2
import rp.r1_2

class ErrorFunctionDescriptor(
    containingDeclaration: f,
    original: g_2?,
    annotations: fo.g_2,
    name: ap.e,
    kind: CallableMemberDescriptor.Kind,
    source: q0_2
) : p0_2(
    containingDeclaration,
    original,
    annotations,
    name,
    kind,
    source,
) {
    override fun A0(): e.a_2<g_2> {
        // A new stateless builder is made on each call, so the order of setter calls changes
        // nothing.
        return object : e.a_2<g_2> {
            override fun a(parameters: List<*>): e.a_2<g_2> {
                //stub
                return this
            }

            override fun b(parameters: List<*>): e.a_2<g_2> {
                //stub
                return this
            }

            /**
             * build() ignores every earlier setter, e.g. A0().l(otherName).build() still returns
             * the descriptor with its original name.
             */
            override fun build(): g_2 {
                return this@ErrorFunctionDescriptor
            }

            override fun c(value: Boolean?): e.a_2<g_2> {
                //stub
                return this
            }

            override fun d(): e.a_2<g_2> {
                //stub
                return this
            }

            override fun e(type: i0_2): e.a_2<g_2> {
                //stub
                return this
            }

            override fun f(): e.a_2<g_2> {
                //stub
                return this
            }

            override fun g(): e.a_2<g_2> {
                //stub
                return this
            }

            override fun h(parameter: o0_2?): e.a_2<g_2> {
                //stub
                return this
            }

            override fun i(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.b_2?): e.a_2<g_2> {
                //stub
                return this
            }

            override fun j(modality: Modality): e.a_2<g_2> {
                //stub
                return this
            }

            override fun k(): e.a_2<g_2> {
                //stub
                return this
            }

            override fun l(name: ap.e): e.a_2<g_2> {
                //stub
                return this
            }

            override fun m(additionalAnnotations: fo.g_2): e.a_2<g_2> {
                //stub
                return this
            }

            override fun n(visibility: n_2) : e.a_2<g_2> {
                //stub
                return this
            }

            override fun o(substitution: r1_2): e.a_2<g_2> {
                //stub
                return this
            }

            override fun p(owner: f): e.a_2<g_2> {
                //stub
                return this
            }

            override fun q(kind: CallableMemberDescriptor.Kind): e.a_2<g_2> {
                //stub
                return this
            }

            override fun r(): e.a_2<g_2> {
                //stub
                return this
            }
        }
    }

    override fun isSuspend(): Boolean {
        return false
    }

    /**
     * Lookups of any key return null, so no user data is attached to this descriptor.
     */
    override fun <V> o0(key: kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3<V>): V? {
        return null
    }

    /**
     * The new owner, modality and visibility are passed to N0_2, which does not apply them, and
     * the same object is returned instead of a copy.
     */
    override fun B0_2(newOwner: f, modality: Modality, visibility: k_2): e {
        N0_2(newOwner, modality, visibility)
        return this
    }

    override fun N0_2(newOwner: f, modality: Modality, visibility: k_2): g_2 {
        return this
    }

    override fun P(
        newOwner: f,
        modality: Modality,
        visibility: k_2
    ): CallableMemberDescriptor {
        N0_2(newOwner, modality, visibility)
        return this
    }
    
    /**
     * This override does not store the overridden descriptors it is given.
     */
    override fun x0(overriddenDescriptors: MutableCollection<out CallableMemberDescriptor>) {
        //stub
    }

    /**
     * Returns this even when original is null or a new name is given, so the caller receives the
     * same object it asked to copy.
     */
    override fun E0(
        kind: CallableMemberDescriptor.Kind,
        newOwner: f,
        original: e?,
        source: q0_2,
        annotations: fo.g_2,
        name: ap.e?
    ): y_2 {
        return this
    }

}
