package app.analytics4

import app.chatui.ResultMapper
import app.component.LazyComponentHolder

object AnalyticsComponentHolder {

    val factory: LazyComponentHolder<AnalyticsComponent, AnalyticsDependencies, Any> =
        LazyComponentHolder(ResultMapper(2))

    // The component, built on first use (see LazyComponentHolder).
    fun get() = factory.getComponent()
}
