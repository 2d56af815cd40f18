/*
 * A function object whose functionId selects a mapping: 0 and every id outside 0 to 2 log a
 * Throwable under different messages, 1 extracts a profile item's id, and 2 returns a new
 * analytics builder.
 */
package app.chatui

import app.analytics4.AnalyticsDependencies
import app.analytics4.component.AnalyticsBuilder
import app.analytics4.module.AnalyticsModule
import dagger.internal.DoubleCheck
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.ProfileListItem

class ResultMapper(@JvmField val functionId: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (functionId) {
            0 -> ErrorLogger.error(arg as Throwable, "Could not read message")
            1 -> return (arg as ProfileListItem).id
            2 -> {
                arg as AnalyticsDependencies
                val builder = AnalyticsBuilder()
                // DoubleCheck.provider wraps the default factory so that the value it supplies is
                // created once and then reused.
                builder.provider = DoubleCheck.provider(AnalyticsModule.DefaultFactory)
                return builder
            }
            else -> ErrorLogger.error(arg as Throwable, "Could not load statuses")
        }
        return Unit
    }
}
