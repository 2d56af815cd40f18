/*
 * Turns agreement screen events into side effects and one-shot actions. Link taps become OpenUrl,
 * acceptance records the agreement, enables the start-up ad and emits Dismiss, and screen opening
 * reports a missing notification permission. Actions flow through a buffered channel exposed as
 * eventFlow.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

import app.agreement.AgreementRepository
import ads.StartUpAdManager
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import push.PushPermissionManager

class AgreementViewModel(
    private val pushPermissionManager: PushPermissionManager,
    internal val agreementRepository: AgreementRepository,
    private val startUpAdManager: StartUpAdManager
) : BaseViewModel() {
    private val eventChannel = Channel<AgreementActions>(Channel.BUFFERED)

    /**
     * Each action reaches only one collector.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    private var pushPermissionRequested = true

    fun onEvent(event: AgreementUIEvent) {
        when (event) {
            is AgreementUIEvent.OpenUrl -> {
                eventChannel.trySend(AgreementActions.OpenUrl(event.url))
            }
            is AgreementUIEvent.AgreementOpenedEvent -> {
                // The flag clears only after a denied check, so the not-granted report fires at
                // most once per view model, while a granted permission is checked again on each
                // open.
                if (pushPermissionRequested) {
                    if (pushPermissionManager.isNotificationPermissionGranted()) {
                        // ALREADY HAVE PERMISSION
                    } else {
                        pushPermissionRequested = false
                        pushPermissionManager.sendPermissionChanged(granted = false)
                    }
                }
            }
            is AgreementUIEvent.AcceptClick -> {
                agreementRepository.applyAgreement()
                startUpAdManager.enableStartUpAd()
                // Sent only after both calls return; trySend drops it rather than suspending if
                // the buffer is full.
                eventChannel.trySend(AgreementActions.Dismiss)
            }
        }
    }
}
