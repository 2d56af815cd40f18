/*
 * Hosts a Compose search screen: the view model's state is collected into SearchContainer, and UI
 * events flow back through searchViewModel::onEvent. One-shot events from eventFlow are handled
 * separately, only while the lifecycle is at least STARTED, and become a settings dialog, toasts
 * or navigation. Injection runs through the shared StateHolderViewModel in onAttach, and the
 * OnViewCreated event is sent in onCreate.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import base.ComposeFullScreenFragment
import app.base.state.StateHolderViewModel
import app.message.ErrorMessage
import app.ui.common.showErrorToast
import com.vellazo.dating.chat.to.meet.R
import app.ui.common.showToast
import app.util.findNavControllerOrNull
import app.util.setFragmentArguments
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class SearchFragment : ComposeFullScreenFragment() {

    /**
     * The factory lambda reads the lateinit viewModelFactory on first access, so this view model
     * must not be touched before injection in onAttach.
     */
    private val searchViewModel: SearchViewModel by viewModels { viewModelFactory }
    /**
     * Uses the default factory, so it can be read in onAttach before viewModelFactory has been
     * set.
     */
    private val sharedViewModel: StateHolderViewModel by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()

        val state by searchViewModel.state.collectAsStateWithLifecycle()

        SearchContainer(
            state = state,
            dispatchEvent = searchViewModel::onEvent
        )
    }

    @Composable
    private fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Keyed on the view model instance, so collection restarts only if that instance changes,
        // and launchIn(this) cancels it when the composable leaves composition.
        LaunchedEffect(searchViewModel) {
            searchViewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .onEach { action ->
                    when (action) {
                        is SearchUiEvent.ShowSettingsScreen ->
                            SettingsFragment()
                                .apply { setFragmentArguments("PLACEMENT_EXTRA" to "search_filter_interstitial") }
                                .show(childFragmentManager, SettingsFragment::class.simpleName)
                        is SearchUiEvent.ShowError ->
                            showErrorToast(action.errorMessage)
                        is SearchUiEvent.NavigateWithPopUp -> {
                            // A non-null popUpId shows a toast first, and navigation follows
                            // either way.
                            action.popUpId?.let { showToast(it) }
                            // With no NavController found, this navigation is skipped.
                            findNavControllerOrNull()?.navigate(action.navDirections)
                        }
                        is SearchUiEvent.Navigate -> {
                            // Unlike the branch above, findNavController throws
                            // IllegalStateException when no controller exists.
                            findNavController().navigate(action.navDirections)
                        }
                        is SearchUiEvent.NoOp ->
                            showErrorToast(ErrorMessage(R.string.error))

                    }
                }.launchIn(this)
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the fragment is attached
        sharedViewModel.stateHolder.injectSearch(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every fragment creation, so a recreated fragment sends this again to the
        // retained view model.
        searchViewModel.onEvent(SearchEvent.OnViewCreated)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SearchViewModel>
}
