/*
 * Sends a complaint about an id through the remote reporter, then remembers that id and
 * republishes the full list of reported ids through a state flow.
 */
package com.vellazo.dating.chat.to.meet.complaint.repository.internal

import chest.model.Wrapper
import component.RequestApi
import kotlinx.coroutines.flow.MutableStateFlow
import remote.RemoteReporter

class ComplaintRepositoryImp(private val complaintRemoteGateway: RemoteReporter) : RequestApi {

    private val reportedIds = mutableListOf<String>()

    private val _reportedIdsFlow = MutableStateFlow<Wrapper<List<String>>>(Wrapper(emptyList()))

    val reportedIdsFlow: MutableStateFlow<Wrapper<List<String>>> = _reportedIdsFlow

    override suspend fun sendRequest(id: String, reason: Int, tip: String?) {
        complaintRemoteGateway.submitReport(id, reason, tip)
        // Runs only if submitReport returns without throwing; an id reported twice is appended
        // twice.
        reportedIds += id
        _reportedIdsFlow.value = Wrapper(reportedIds)

    }
}
