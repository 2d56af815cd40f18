/*
 * Hosts the agreement Compose screen and carries out commands from its view model. On attach it
 * injects itself through a shared holder before calling super, then routes the system back button
 * to the same dismiss handling the view model can request. While composed, it collects the view
 * model's event flow only while the lifecycle is at least started, and reports an opened event
 * each time it starts. Dismiss pops the navigation back stack if the agreement has been applied,
 * and otherwise finishes every activity in the task.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

import android.content.Context
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import app.store.StoreHolder
import base.ComposeFullScreenFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.browser.UrlLauncher
import viewmodel.factory.ViewModelFactory

class AgreementFragment : ComposeFullScreenFragment() {

    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelFactory<AgreementViewModel>

    /**
     * The factory must be injected before this lazy delegate is first read, which onAttach ensures
     * by injecting first.
     */
    val agreementViewModel: AgreementViewModel by viewModels { viewModelFactory }

    // Holds the component used to inject this fragment
    private val hostViewModel: StoreHolder by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()

        AgreementScreen(
            dispatchEvent = agreementViewModel::onEvent
        )

        ObserveLifecycle()
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(agreementViewModel) {
            // Collection is cancelled below STARTED and restarts on the next start.
            agreementViewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    @Composable
    fun ObserveLifecycle() {
        LifecycleStartEffect(agreementViewModel) {
            // AgreementOpenedEvent fires on every start, including on return from an opened URL.
            agreementViewModel.onEvent(AgreementUIEvent.AgreementOpenedEvent)
            // Nothing to undo on stop.
            onStopOrDispose { }
        }
    }

    private fun handleActions(action: AgreementActions) {
        when (action) {
            is AgreementActions.OpenUrl -> UrlLauncher.open(requireContext(), action.url)
            is AgreementActions.Dismiss -> {
                if (agreementViewModel.agreementRepository.isAgreementApplied()) {
                    findNavController().popBackStack()
                } else {
                    requireActivity().finishAffinity()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        hostViewModel.store.inject(this)
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this
        ) {
            handleActions(AgreementActions.Dismiss)
        }
    }
}
