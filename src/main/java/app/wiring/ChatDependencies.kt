/*
 * Supplies the agreement feature's dependencies. The session store comes from the chat component's
 * agreement repository. The network repository and the navigator are app-wide managers, read from
 * App at each call rather than stored.
 */
package app.wiring

import agreement.di.AgreementDependencies
import app.chat.di3.ChatComponent
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import com.vellazo.dating.chat.to.meet.App

class ChatDependencies(
    private val app: App,
    private val agreementApi: ChatComponent,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : AgreementDependencies {
    override fun sessionStore() = agreementApi.agreementRepository()
    override fun networkRepository() = app.pushPermissionManager
    override fun navigator() = app.startUpAdManager
}
