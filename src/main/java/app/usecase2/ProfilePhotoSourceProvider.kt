/*
 * Factory for the profile domain's SetHotUseCase, which holds four providers and draws one value
 * from each whenever a use case is requested.
 */
package app.usecase2

import app.profile.state.ProfileChangesRepository
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase
import contract.CountRepository
import contract.OnSelectListener
import dagger.internal.Factory
import dagger.internal.Provider
import navigation.SearchRepository

/**
 * Builds a new SetHotUseCase on each get().
 */
class ProfilePhotoSourceProvider(
    private val hotRepository: Provider<SearchRepository>,
    private val profileChangesRepository: Provider<ProfileChangesRepository>,
    private val adReactionManager: Provider<OnSelectListener>,
    private val moneyManager: Provider<CountRepository>,
) : Factory<SetHotUseCase> {
    /**
     * The argument order must match SetHotUseCase's parameters: adReactionManager supplies the
     * OnSelectListener and moneyManager the CountRepository.
     */
    override fun get() = SetHotUseCase(hotRepository.get(), profileChangesRepository.get(), adReactionManager.get(), moneyManager.get())
}
