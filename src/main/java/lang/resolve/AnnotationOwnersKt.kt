/*
 * Wraps an annotation owner in LazyJavaAnnotations under this context, with isFreshlySupertype
 * always false.
 */
package lang.resolve

public fun qo.k_2.createLazyAnnotations(annotationsOwner: uo.d_2): lang.resolve.LazyJavaAnnotations {
    return LazyJavaAnnotations(this, annotationsOwner, false)
}
