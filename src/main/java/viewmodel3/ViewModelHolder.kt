/*
 * Holds what is needed to obtain a view model of class clazz: its store owner, an optional
 * saved-state owner, an optional Koin parameters initializer and a replaceable provider of
 * saved-state bundles.
 */
package viewmodel3

import android.os.Bundle

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import org.koin.core.parameter.ParametersHolder

import kotlin.reflect.KClass

import org.koin.core.qualifier.Qualifier

internal class ViewModelHolder<T : Any>(
    val clazz: KClass<T>,
    val initializer: (() -> ParametersHolder)?,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateOwner: SavedStateRegistryOwner?
) {
    var savedStateProvider: (() -> Bundle)? = null

    val extras: Qualifier? = null
}
