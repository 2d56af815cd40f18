/*
 * Holds the component fetched from DependencyRegistry.registry once at construction, exposed
 * through @JvmField as a plain field.
 */
package app.navigation2

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import di.DependencyRegistry

class MatchViewModelHost : BaseViewModel() {

    @JvmField
    val viewModel = DependencyRegistry.registry.getComponent()
}
