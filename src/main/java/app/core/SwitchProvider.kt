package app.core

import app.usecase2.CreateTempImageFileUseCase
import contract.UriBuilder
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Index 1 builds CreateTempImageFileUseCase over the temp file Uri builder; no other index is used.
 */
class SwitchProvider(
    private val provider: Provider<*>,
    private val index: Int,
) : Factory<Any> {
    override fun get(): Any = when (index) {
        1 -> CreateTempImageFileUseCase(provider.get() as UriBuilder)
        else -> throw IllegalArgumentException("SwitchProvider: no binding $index")
    }
}
