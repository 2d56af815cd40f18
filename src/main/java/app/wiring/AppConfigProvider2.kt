package app.wiring

import com.vellazo.dating.chat.to.meet.App
import contract.CountLabel

class AppConfigProvider2(private val app: App) : CountLabel {
    /**
     * Both values are read from the install tracker on every call.
     */
    override val count get() = app.trackingComponent.tracker.getVersionCode()
    override val label get() = app.trackingComponent.tracker.getInstallReferrer()
}
