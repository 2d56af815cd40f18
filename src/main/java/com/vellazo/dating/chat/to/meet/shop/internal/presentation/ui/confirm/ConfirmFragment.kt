/*
 * Shows the confirm screen as a full-screen Compose fragment: UI events go to ConfirmViewModel,
 * and its ShowFullScreen events become NavController navigation. The factory is injected in
 * onAttach, before the lazily created view model is first used.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.util.findNavControllerOrNull
import base.ComposeFullScreenFragment
import chat.viewmodel.ChatViewModel2
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class ConfirmFragment : ComposeFullScreenFragment() {
    /**
     * Created lazily on first access, which reads viewModelFactory, so injection in onAttach must
     * come first.
     */
    internal val confirmViewModel: ConfirmViewModel by viewModels { viewModelFactory }
    private val navigationViewModel: ChatViewModel2 by viewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ConfirmViewModel>

    @Composable
    override fun Content() {
        ConfirmScreen(dispatchEvent = confirmViewModel::dispatchEvent)
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment attaches.
        navigationViewModel.state.injectConfirmFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected against viewLifecycleOwner so navigation is tied to the current view; if no
        // NavController is found the event is dropped.
        confirmViewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is ConfirmNavEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(event.navDirections)
                }
            }.collectWithLifecycle(lifecycleOwner = viewLifecycleOwner)
    }
}
