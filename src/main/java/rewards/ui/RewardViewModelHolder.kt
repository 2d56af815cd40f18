/*
 * Holds one shared factory whose lambda turns RewardScreenDependencies into a ShopComponent.
 */
package rewards.ui

import app.component.LazyComponentHolder
import shop.di.ShopComponent
import shop.di.ViewModel2

object RewardViewModelHolder {
    val viewModelFactory = LazyComponentHolder<Any, RewardScreenDependencies, ViewModel2>(
        { ShopComponent(it) }
    )
}
