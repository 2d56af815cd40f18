/*
 * Base component that also supplies a RateFragmentUriFactory, under the name manager.
 */
package rate

import app.component.BaseComponent
import app.rate.di.RateFragmentUriFactory

interface RateDependencies : BaseComponent {
    val manager: RateFragmentUriFactory
}
