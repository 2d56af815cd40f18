/*
 * Runs the source's tertiary list load on the IO dispatcher and hands the result back as
 * sexualities.
 */
package app.di.usecase

import app.feature.ProfileCollectionsSource
import chest.model.Sexuality
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The sexualities the server lists for the profile (reference data).
 */
class GetSexualitiesUseCase(
    private val profileCollectionsSource: ProfileCollectionsSource,
) : UseCase<Unit, List<Sexuality>>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns the loaded list as it is, so an empty list stays empty.
     */
    override suspend fun execute(parameters: Unit): List<Sexuality> = profileCollectionsSource.loadTertiaryList()
}
