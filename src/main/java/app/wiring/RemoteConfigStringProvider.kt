package app.wiring

import app.profile.Identifiable
import com.vellazo.dating.chat.to.meet.App

class RemoteConfigStringProvider(private val app: App) : Identifiable {
    /**
     * Resolves the profile repository through the task runner on every call.
     */
    override fun getIdentifier() = app.getTaskRunner().getProfileRepository().getIdentifier()
}
