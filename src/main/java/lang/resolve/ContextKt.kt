/*
 * Derives new contexts from an existing qo.k_2 while keeping its first component. The qualifier
 * value is wrapped in a lazy with LazyThreadSafetyMode.NONE, so it is computed on first read
 * without locking.
 */
package lang.resolve

public fun qo.k_2.childForClassOrPackage(containingDeclaration: eo.c_2, typeParameterOwner: uo.y_2? = null): qo.k_2 {
    val typeParameterResolver =
        if (typeParameterOwner != null)
            // A given type parameter owner gets a new qo.l_2 built with flag 0; otherwise the
            // parent's b resolver is reused as is.
            qo.l_2(this, containingDeclaration, typeParameterOwner, 0)
        else this.b

    return qo.k_2(
        this.a,
        typeParameterResolver,
        lazy(LazyThreadSafetyMode.NONE, ChildContextLambda(this, containingDeclaration))
    )
}

public fun qo.k_2.copyWithNewDefaultTypeQualifiers(additionalAnnotations: fo.g_2): qo.k_2 {
    // With no additional annotations the same context instance is returned and no new lazy is
    // created.
    return if (additionalAnnotations.isEmpty()) this else qo.k_2(
        this.a,
        this.b,
        lazy(LazyThreadSafetyMode.NONE, AnnotatedContextLambda(this, additionalAnnotations))
    )
}
