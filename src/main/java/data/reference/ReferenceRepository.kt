/*
 * Passes reference lookups straight to the gateway with no caching or mapping: loadGifts returns
 * its body types, loadStickers its relationship statuses and loadEmojis its sexualities.
 */
package data.reference

import app.reactions.data.ReactionDataSource
import app.tasks.LifecycleTaskRunner
import chest.model.BodyType
import chest.model.RelationshipStatus
import chest.model.Sexuality

class ReferenceRepository(
    private val referenceRemoteGateway: LifecycleTaskRunner,
) : ReactionDataSource {

    override suspend fun loadGifts(): List<BodyType> = referenceRemoteGateway.getBodyTypes()

    override suspend fun loadStickers(): List<RelationshipStatus> = referenceRemoteGateway.getRelationshipStatuses()

    override suspend fun loadEmojis(): List<Sexuality> = referenceRemoteGateway.getSexualities()
}
