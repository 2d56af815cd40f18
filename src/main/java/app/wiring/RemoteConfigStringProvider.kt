package app.wiring

import app.profile.Identifiable
import com.vellazo.dating.chat.to.meet.App

class RemoteConfigStringProvider(private val app: App) : Identifiable {
    /**
     * Reads the install tracker's key on every call.
     */
    override val identifier get() = app.trackingComponent.tracker.getApiKey()
}
