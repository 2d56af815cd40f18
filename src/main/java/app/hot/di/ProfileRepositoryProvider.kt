package app.hot.di

import app.usecase2.MoneyUseCase
import contract.CountRepository
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Index 0 builds MoneyUseCase (unlock a user's photos with coins); no other index is used.
 */
class ProfileRepositoryProvider(
    private val provider: Provider<*>,
    private val index: Int,
) : Factory<Any> {
    override fun get(): Any = when (index) {
        0 -> MoneyUseCase(provider.get() as CountRepository)
        else -> throw IllegalArgumentException("ProfileRepositoryProvider: no binding $index")
    }
}
