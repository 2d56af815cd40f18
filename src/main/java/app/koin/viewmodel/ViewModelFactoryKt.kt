/*
 * Builds a ViewModelProvider.Factory for clazz. It packs the class, the optional parameter
 * supplier and the store owner into a ViewModelHolder, then gives that holder and the Koin scope
 * to ViewModelFactory.
 */
package app.koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel3.ViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel3.ViewModelHolder
import kotlin.reflect.KClass

fun <T : ViewModel> createViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    owner2: (() -> ParametersHolder)?,
    scope: Scope
): ViewModelProvider.Factory {
    // owner2 may be null, in which case the holder gets no parameter supplier.
    val parameters = ViewModelHolder(clazz, owner2, owner, null)
    return ViewModelFactory(scope, parameters)
}
