/*
 * Declares payment dependencies needing no feature APIs, exposing the given factory as the base
 * class's typed block.
 */
package app.wiring

import network.AppFeatureDependencies
import app.component.NoApiComponent
import payment.PaymentDependencies
import paymentsetup.PaymentDependenciesFactory

class PaymentFeatureComponent(block: PaymentDependenciesFactory) : NoApiComponent<PaymentDependencies>() {
    override val block: (AppFeatureDependencies<PaymentDependencies>) -> PaymentDependencies = block
}
