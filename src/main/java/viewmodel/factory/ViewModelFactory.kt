/*
 * Adapts a Dagger factory into a ViewModelProvider factory for a single view model type.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<VM : ViewModel>(provider: dagger.internal.Factory<VM>) : ViewModelProvider.Factory {

    private val provider: javax.inject.Provider<VM> = provider

    /**
     * modelClass is ignored, and any request is cast from the one provider's instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
