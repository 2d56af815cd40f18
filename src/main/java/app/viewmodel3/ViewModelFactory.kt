/*
 * Makes view models by resolving one from the Koin scope with the holder's clazz, extras and
 * initializer. It ignores the requested modelClass and casts the result without a check.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import viewmodel3.ViewModelHolder

internal class ViewModelFactory<T: ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelHolder<T>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get<ViewModel>(
            parameters.clazz,
            parameters.extras,
            parameters.initializer
        ) as T
    }
}
