/*
 * Exposes the chest timer state from the chest repository, looking the repository up on each call.
 * The flow's value may be null.
 */
package app.wiring

import app.di6.StateProvider as ProviderInterface
import app.chest.di.ChestDependencies
import chest.model.ChestTimerState
import kotlinx.coroutines.flow.StateFlow

class StateProvider(
    private val chestApi: ChestDependencies,
) : ProviderInterface {
    override fun getState(): StateFlow<ChestTimerState?> = chestApi.getChestRepository().chestState
}
