package app.wiring

import com.vellazo.dating.chat.to.meet.App
import settings.SettingsProvider

class AppSettingsProvider(
    val app: App
) : SettingsProvider {

    /**
     * Both values (version code, install referrer) are read from the install tracker on every access.
     */
    override val index: Int
        get() = app.trackingComponent.tracker.getVersionCode()

    override val label: String
        get() = app.trackingComponent.tracker.getInstallReferrer().orEmpty()
}
