/*
 * Files a report against a profile on the IO dispatcher. execute sends the public ID, the reason
 * ID and an optional custom message through the request API, then records the public ID in the
 * profile-changes repository.
 */
package com.vellazo.dating.chat.to.meet.complaint.domain

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import component.RequestApi
import app.profile.state.ProfileChangesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ReportUseCase(
    private val complaintRepository: RequestApi,
    private val profileChangesRepository: ProfileChangesRepository,
) : UseCase<ReportUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        complaintRepository.sendRequest(param.publicId, param.reasonId, param.customMessage)
        // Runs only after sendRequest returns normally, so if sending throws, the ID is not
        // recorded.
        profileChangesRepository.addPublicId(param.publicId)
    }

    data class Param(
        val publicId: String,
        val reasonId: Int,
        val customMessage: String?,
    )
}
