package app.usecase2

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UploadImagesUseCase
import contract.UriResolver
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new UploadImagesUseCase on each get() from the profile repository and the image encoder.
 */
class ProfileSourceProvider(
    private val profileRepository: Provider<SearchRemoteSource>,
    private val uriResolver: Provider<UriResolver>,
) : Factory<UploadImagesUseCase> {
    override fun get() = UploadImagesUseCase(profileRepository.get(), uriResolver.get())
}
