package app.tasks

import chest.model.BodyType
import chest.model.RelationshipStatus
import chest.model.Sexuality

/**
 * The reference data the server lists for the profile fields (ReferenceRestApi).
 */
interface LifecycleTaskRunner {
    suspend fun getBodyTypes(): List<BodyType>

    suspend fun getRelationshipStatuses(): List<RelationshipStatus>

    suspend fun getSexualities(): List<Sexuality>
}
