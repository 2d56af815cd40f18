package app.repository

import app.photos.PhotoUploader
import com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase.TrackUseCase
import dagger.internal.Factory
import dagger.internal.Provider

/** A new TrackUseCase over the custom tracker's gateway (the /nav repository). */
class RepositoryFactory(private val gatewayProvider: Provider<*>) : Factory<TrackUseCase> {
    override fun get(): TrackUseCase = TrackUseCase(gatewayProvider.get() as PhotoUploader)
}
