/*
 * Runs the source's secondary list load on the IO dispatcher and hands the result back as
 * relationship statuses.
 */
package app.di.usecase

import app.feature.ProfileCollectionsSource
import chest.model.RelationshipStatus
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The relationship statuses the server lists for the profile (reference data).
 */
class GetRelationshipStatusesUseCase(
    private val profileCollectionsSource: ProfileCollectionsSource,
) : UseCase<Unit, List<RelationshipStatus>>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns the loaded list as it is, so an empty list reaches the caller unchanged.
     */
    override suspend fun execute(parameters: Unit): List<RelationshipStatus> = profileCollectionsSource.loadSecondaryList()
}
