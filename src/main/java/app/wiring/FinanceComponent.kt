/*
 * Supplies payment with its component scope and the app's profile repository, which is read on
 * each access.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.nav.actions.ProfileRepository
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import payment.PaymentDependencies

class FinanceComponent(
    val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : PaymentDependencies {

    override val profileRepository: ProfileRepository
        get() = app.profileRepository
}
