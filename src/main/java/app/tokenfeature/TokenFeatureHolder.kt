/*
 * A top-level holder whose component is built by TokenInitializer action 0.
 */
package app.tokenfeature

import app.component.LazyComponentHolder

@JvmField
val tokenFeatureHolder =
    LazyComponentHolder<TokenDependencies, TokenModuleDependencies, Any>(
        TokenInitializer(0),
    )
