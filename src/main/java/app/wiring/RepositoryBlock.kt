/*
 * Turns a function over a RewardDependencies scope into a no-API component that returns that
 * function as its factory.
 */
package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.presentation.reward.RewardDependencies

class RepositoryBlock(
    private val block: (ComponentScope<RewardDependencies>) -> RewardDependencies
) : NoApiComponent<RewardDependencies>() {

    override fun factory(): (ComponentScope<RewardDependencies>) -> RewardDependencies {
        return block
    }
}
