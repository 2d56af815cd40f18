package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import payment.PaymentDependencies
import paymentsetup.PaymentDependenciesFactory

/**
 * Needs no feature APIs, so the factory builds PaymentDependencies from the dependencies object
 * alone.
 */
class PaymentFeatureComponent(private val block: PaymentDependenciesFactory) : NoApiComponent<PaymentDependencies>() {
    override fun factory() = block
}
