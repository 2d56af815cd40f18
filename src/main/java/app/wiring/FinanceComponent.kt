package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.nav.actions.ProfileRepository
import network.AppFeatureDependencies
import network.FeatureApi
import payment.PaymentDependencies

/**
 * PaymentDependencies that exposes the app's profile repository, read again on each access.
 */
class FinanceComponent(
    val app: App,
    val dependencies: AppFeatureDependencies<out FeatureApi>
) : PaymentDependencies {

    override val profileRepository: ProfileRepository
        get() = app.profileRepository
}
