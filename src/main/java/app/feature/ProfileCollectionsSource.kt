/*
 * Contract with three suspend loaders, each returning the list for one profile attribute type.
 */
package app.feature

import chest.model.BodyType
import chest.model.RelationshipStatus
import chest.model.Sexuality

interface ProfileCollectionsSource {
    suspend fun loadPrimaryList(): List<BodyType>
    suspend fun loadSecondaryList(): List<RelationshipStatus>
    suspend fun loadTertiaryList(): List<Sexuality>
}
