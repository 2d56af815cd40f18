/*
 * Hosts the rate screen in Compose: it renders the view model's state, sends user events back to
 * it, and carries out the actions the view model emits, such as navigating up, showing an error
 * toast or starting the in-app review flow. Actions are collected only while the lifecycle is at
 * least started, and injection in onAttach must come before the view models are used.
 */
package com.vellazo.dating.chat.to.meet.rate.ui.rate

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import app.message.ErrorMessage
import app.rate.di.RateTaskCompleteListener
import com.vellazo.dating.chat.to.meet.R
import app.ui.common.showErrorToast
import app.ui.presenter.ReminderViewModel
import base.ComposeFullScreenFragment
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class RateFragment : ComposeFullScreenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RateViewModel>

    /**
     * The factory is injected in onAttach, so this delegate must not be read before then.
     */
    internal val viewModel by viewModels<RateViewModel> { viewModelFactory }

    private val remindersViewModel by viewModels<ReminderViewModel>(ownerProducer = { this })

    private val reviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }

    @Composable
    override fun Content() {
        ActionsEffect()

        val state by viewModel.state.collectAsStateWithLifecycle()
        RateScreen(state, viewModel::onEvent)
    }

    @Composable
    internal fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model, so collection restarts only if that instance changes, and it
        // stops when Content leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    private fun handleActions(action: RateAction) {
        when (action) {
            RateAction.CloseScreen -> findNavController().navigateUp()
            RateAction.OpenReviewScreen -> {
                // The review runs in two steps: first fetch a review info object, then launch the
                // flow with it; a failed request shows the generic error toast.
                reviewManager.requestReviewFlow().addOnCompleteListener { reviewFlowTask ->
                    if (reviewFlowTask.isSuccessful) {
                        // A successful task with a null result launches nothing and shows no
                        // toast.
                        reviewFlowTask.result?.let {
                            reviewManager.launchReviewFlow(requireActivity(), it)
                                .addOnCompleteListener(RateTaskCompleteListener(this))
                        }
                    } else {
                        showErrorToast(ErrorMessage(R.string.something_went_wrong))
                    }
                }
            }
            is RateAction.ShowErrorToast -> showErrorToast(ErrorMessage(R.string.something_went_wrong))
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the base class attaches
        remindersViewModel.presenter.inject(this)
        super.onAttach(context)
    }

}
