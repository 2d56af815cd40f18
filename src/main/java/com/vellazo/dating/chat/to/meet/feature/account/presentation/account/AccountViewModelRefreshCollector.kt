/*
 * Each user value has its email copied into accountState, or null when the user or profile is
 * absent; a Unit is then emitted downstream.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AccountViewModelRefreshCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: AccountViewModel
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        viewModel.accountState.update { it.copy(email = value?.profile?.email) }
        collector.emit(Unit)
    }
}
