/*
 * Maps values in one of two modes chosen by kind. Kind 0 turns a uo.a_2 into a result of oo.d_2.b,
 * using the owning LazyJavaAnnotations' context and its isFreshlySupertype flag. Any other kind
 * renders an o1_2 as text.
 */
package lang.resolve

import app.misc.r_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import rp.i0_2
import rp.o1_2

public class AnnotationMapper(
    private val owner: Any,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    public override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                value as uo.a_2
                // Kind 0 requires owner to be a LazyJavaAnnotations and value to be a uo.a_2; any
                // other pairing fails with ClassCastException.
                owner as LazyJavaAnnotations
                oo.d_2.b(owner.c, value, owner.isFreshlySupertype)
            }

            else -> {
                value as o1_2
                val typeString = when {
                    // When value.a() is true the result is just "*", and the type is never read.
                    value.a() -> "*"
                    else -> {
                        val type: i0_2 = value.getType()
                        val typeDeclaration = (owner as r_2).t(type)

                        // Invariant yields the type text alone; other variances are prefixed with
                        // their string form and a space. For example, type text String and a
                        // variance printing as out give "out String".
                        when (value.b()) {
                            Variance.INVARIANT -> typeDeclaration
                            else -> "${value.b()} $typeDeclaration"
                        }
                    }
                }

                typeString
            }
        }
}
