/*
 * Dependency graph interface that exposes the paid-action cost provider.
 */
package di3

import app.component.BaseComponent
import app.payment.costs.PaidActionCostProvider

interface MainComponent : BaseComponent {
    fun getRepositories(): PaidActionCostProvider
}
