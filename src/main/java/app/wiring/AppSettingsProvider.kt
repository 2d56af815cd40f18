package app.wiring

import com.vellazo.dating.chat.to.meet.App
import settings.SettingsProvider

class AppSettingsProvider(
    val app: App
) : SettingsProvider {

    /**
     * Both values are read from app.networkMonitor on every access and are never cached.
     */
    override val index: Int
        get() = app.networkMonitor.userSettings.index

    override val label: String
        get() = app.networkMonitor.userSettings.label
}
