/*
 * Suspending loaders for gift, sticker and emoji lists, typed as BodyType, RelationshipStatus and
 * Sexuality respectively.
 */
package app.reactions.data

import chest.model.BodyType
import chest.model.RelationshipStatus
import chest.model.Sexuality

interface ReactionDataSource {

    suspend fun loadGifts(): List<BodyType>
    suspend fun loadStickers(): List<RelationshipStatus>
    suspend fun loadEmojis(): List<Sexuality>
}
