package rate

import app.rate.di.RateAndShopProvider
import app.rate.di.RateFragmentUriFactory
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateFragment
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateViewModel
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import viewmodel.factory.ViewModelFactory

/**
 * The rate-the-app component: each injected screen gets a factory of RateViewModel over the
 * settings store (hides the rate screen once shown) and the analytics of its events.
 */
class RateComponentImp(private val dependencies: RateDependencyProvider) : RateComponent {
    override val manager = RateFragmentUriFactory()

    override fun inject(fragment: RateFragment) {
        @Suppress("UNCHECKED_CAST")
        fragment.viewModelFactory = ViewModelFactory(RateAndShopProvider(InstanceFactory.create(dependencies), 0) as Factory<RateViewModel>)
    }
}
