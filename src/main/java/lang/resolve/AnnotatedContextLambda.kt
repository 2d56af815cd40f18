/*
 * Lazily supplies the qualifiers for a copied context. It passes the parent's d value, cast to
 * x_2?, together with the extra annotations to annotationTypeQualifierResolver.b.
 */
package lang.resolve

import no.x_2

public class AnnotatedContextLambda(
    private val context: qo.k_2,
    private val additionalAnnotations: fo.g_2,
) : kotlin.jvm.functions.Function0<x_2?> {
    public override fun invoke(): x_2? {
        return context.a.annotationTypeQualifierResolver.b(context.d.getValue() as x_2?, additionalAnnotations)
    }
}
