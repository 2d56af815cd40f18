/*
 * Collecting this flow collects the user StateFlow, so each user value updates the email before
 * emitting Unit; it never completes on its own.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class AccountViewModelRefreshFlow(
    private val upstream: StateFlow<User?>,
    private val viewModel: AccountViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(AccountViewModelRefreshCollector(collector, viewModel))
    }
}
