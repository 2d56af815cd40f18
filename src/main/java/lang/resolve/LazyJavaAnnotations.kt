/*
 * Presents an owner's annotations as descriptors. Each annotation is converted through a function
 * obtained from storageManager.d that wraps AnnotationMapper kind 0. Iteration then appends one
 * extra descriptor from oo.d_2.a and drops nulls.
 */
package lang.resolve

import co.r_2

public class LazyJavaAnnotations(
    public val c: qo.k_2,
    private val annotationOwner: uo.d_2,
    public val isFreshlySupertype: Boolean,
) : fo.g_2 {
    private val annotationDescriptors: qp.e<uo.a_2, fo.c_2> =
        c.a.storageManager.d(AnnotationMapper(
            this,
            0,
        ))

    /**
     * Uses the owner's own annotation for fqName first. If there is none, or it maps to null, the
     * result falls back to oo.d_2.a for that name.
     */
    public override fun f(fqName: ap.c_2): fo.c_2? {
        val annotation: uo.a_2? = annotationOwner.f(fqName)

        return annotation?.let(annotationDescriptors) ?: oo.d_2.a(fqName, annotationOwner, c)
    }

    public override fun isEmpty(): kotlin.Boolean {
        // With no own annotations, the result depends on whether iterator adds one more.
        if (annotationOwner.getAnnotations().isEmpty()) {
            annotationOwner.B()
            return !iterator().hasNext()
        }
        return false
    }

    public override fun iterator(): kotlin.collections.Iterator<fo.c_2> {
        // filterNotNull drops null results from both the mapping and the appended entry. Iteration
        // can therefore yield fewer descriptors than the owner has annotations, or exactly one
        // more.
        return annotationOwner.getAnnotations().asSequence()
            .map(annotationDescriptors)
            .plus(oo.d_2.a(r_2.a_2.m, annotationOwner, c))
            .filterNotNull()
            .iterator()
    }
}
