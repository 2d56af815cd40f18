package app.di.usecase

import app.feature.ProfileCollectionsSource
import chest.model.BodyType
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The body types the server lists for the profile (the first of the reference lists).
 */
class ProfileCollectionsUseCase(
    private val profileCollectionsSource: ProfileCollectionsSource,
) : UseCase<Unit, List<BodyType>>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit): List<BodyType> = profileCollectionsSource.loadPrimaryList()
}
