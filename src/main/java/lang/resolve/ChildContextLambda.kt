/*
 * Lazily computes a child context's qualifiers. It passes the parent's d value and the containing
 * declaration's annotations to annotationTypeQualifierResolver.b.
 */
package lang.resolve

import no.x_2

public class ChildContextLambda(
    private val context: qo.k_2,
    private val containingDeclaration: eo.c_2,
) : kotlin.jvm.functions.Function0<x_2?> {
    public override fun invoke(): x_2? {
        return context.a.annotationTypeQualifierResolver.b(context.d.getValue() as x_2?, containingDeclaration.getAnnotations())
    }
}
