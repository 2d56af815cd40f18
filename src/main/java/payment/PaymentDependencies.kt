package payment

import app.component.BaseNetworkComponent
import app.nav.actions.ProfileRepository

/** What the payment feature takes from the app (FinanceComponent supplies it). */
interface PaymentDependencies : BaseNetworkComponent {
    val profileRepository: ProfileRepository
}
