package app.wiring

import com.vellazo.dating.chat.to.meet.App
import contract.CountLabel

class AppConfigProvider2(private val app: App) : CountLabel {
    /**
     * Both values are read through the task runner's profile repository on every call.
     */
    override fun getCount() = app.getTaskRunner().getProfileRepository().getCount()
    override fun getLabel() = app.getTaskRunner().getProfileRepository().getLabel()
}
