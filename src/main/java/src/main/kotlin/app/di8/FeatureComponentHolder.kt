package app.di8

import app.component.LazyComponentHolder

object FeatureComponentHolder {

    /**
     * Passes the lambda to LazyComponentHolder; it receives AppDependencies and returns the result
     * of buildFeatureComponent.
     */
    val factory: LazyComponentHolder<FeatureComponent, AppDependencies, Any> =
        LazyComponentHolder { appDeps: AppDependencies ->
            buildFeatureComponent(appDeps)
        }
}
