/*
 * Holds a lazily built component whose builder is FactoryFunction1 kind 0, which requires
 * FeatureDependencies.
 */
package app.provider

import app.component.LazyComponentHolder

val factory: LazyComponentHolder<SettingsDependencies, FeatureDependencies, Any> =
    LazyComponentHolder(FactoryFunction1(0))
