/*
 * Gets server time by delegating each suspend call to the App's time manager.
 */
package app.wiring

import app.chest.di.TimeLeftSource
import com.vellazo.dating.chat.to.meet.App

internal class TimeSourceAdapter(private val app: App) : TimeLeftSource {
    override suspend fun fetchServerTime() = app.timeManager.fetchServerTime()
}
