/*
 * Hosts a Compose chest screen. It renders ChestViewModel state and sends UI clicks back through
 * dispatchEvent. A lifecycle-bound collector turns one-off ChestEvent values into navigation,
 * back-stack pops or error toasts. The fragment is handed to the config repository in onAttach.
 * onCreate registers a fragment-result listener that asks again for the x2 reward.
 */
package com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController as findNavControllerOrThrow
import base.ComposeFullScreenFragment
import chestscreen.showChestState
import viewmodel.config.ConfigViewModel
import viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util.findNavControllerOrNull
import app.ui.common.showErrorToast

class ChestFragment : ComposeFullScreenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChestViewModel>

    /**
     * The factory lambda runs lazily on first access, so viewModelFactory must be set before
     * Content or the result listener first touches chestViewModel.
     */
    private val chestViewModel by viewModels<ChestViewModel> { viewModelFactory }

    private val navigationViewModel by viewModels<ConfigViewModel>()

    @Composable
    override fun Content() {
        ObserveActions()

        val state = chestViewModel.state.collectAsStateWithLifecycle().value
        showChestState(
            state = state,
            onClickAction = chestViewModel::dispatchEvent,
        )
    }

    @Composable
    fun ObserveActions() {
        // Flow collection will be stopped when the lifecycle falls below STARTED and resumed when the lifecycle is STARTED again.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model instance, so the collector restarts only if that instance
        // changes, and it is cancelled when Content leaves composition.
        LaunchedEffect(chestViewModel) {
            chestViewModel.events
                .flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    private fun handleActions(action: ChestEvent) {
        // Navigate uses the nullable lookup and is dropped when no NavController is found, while
        // Close and OpenScreen throw in that case.
        when (action) {
            is ChestEvent.Close -> findNavControllerOrThrow().popBackStack()
            is ChestEvent.ShowError -> showErrorToast(action.errorMessage)
            is ChestEvent.Navigate -> findNavControllerOrNull()?.navigate(action.navDirections)
            is ChestEvent.OpenScreen -> findNavControllerOrThrow().navigate(action.navDirections)
        }
    }

    override fun onAttach(context: Context) {
        // Called before super.onAttach, so the repository receives this fragment before the base
        // attach logic runs.
        navigationViewModel.repository.injectChest(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result from the reward error dialog is delivered once this
        // fragment is started; the dialog's retry asks for the x2 reward again.
        setFragmentResultListener("REQUEST_KEY_CHEST_REWARD_ERROR_DIALOG") { _, _ ->
            chestViewModel.onGet2xClick()
        }
    }
}
