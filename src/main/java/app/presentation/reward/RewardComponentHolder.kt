/*
 * A singleton object holds one LazyComponentHolder, typed on RewardDependencies and
 * RewardErrorListener and built through RewardDependenciesFactory.
 */
package app.presentation.reward

import app.component.LazyComponentHolder

object RewardComponentHolder {

    val component =
        LazyComponentHolder<Any, RewardDependencies, RewardErrorListener>(
            RewardDependenciesFactory(),
        )

}
