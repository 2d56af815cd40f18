/*
 * Maps the reference-data service's body types, relationship statuses and sexualities onto
 * chest.model types for the LifecycleTaskRunner interface, copying only each entry's id and name.
 */
package com.vellazo.dating.chat.to.meet.reference_repository.internal.api

import refdata.RefDataApi
import app.tasks.LifecycleTaskRunner
import chest.model.BodyType
import chest.model.RelationshipStatus
import chest.model.Sexuality

class ReferenceRestApi(
    private val service: RefDataApi,
) : LifecycleTaskRunner {

    /**
     * Nothing is cached here, so each call asks the service again; order follows the response
     * list, and an empty list gives an empty result.
     */
    override suspend fun getBodyTypes(): List<BodyType> =
        service.getBody().bodyTypes.map {
            BodyType(
                id = it.id,
                name = it.name,
            )
        }

    override suspend fun getRelationshipStatuses(): List<RelationshipStatus> =
        service.getRelStatus().relationshipStatuses.map {
            RelationshipStatus(
                id = it.id,
                name = it.name,
            )
        }

    override suspend fun getSexualities(): List<Sexuality> =
        service.getSexuality().sexualities.map {
            Sexuality(
                id = it.id,
                name = it.name,
            )
        }
}
