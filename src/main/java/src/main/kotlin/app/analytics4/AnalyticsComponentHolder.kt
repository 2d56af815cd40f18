package app.analytics4

import app.component.LazyComponentHolder

object AnalyticsComponentHolder {

    val factory: LazyComponentHolder<AnalyticsComponent, AnalyticsDependencies, Any> =
        LazyComponentHolder { appDeps ->
            buildAnalyticsComponent(appDeps)
        }

    // The component, built on first use (see LazyComponentHolder).
    fun get() = factory.getComponent()
}
