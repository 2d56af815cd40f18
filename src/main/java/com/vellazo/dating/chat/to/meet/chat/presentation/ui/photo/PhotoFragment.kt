/*
 * Shows a full-screen photo from the URL in the navigation arguments. Both ways out, the toolbar
 * back icon and the system back button, go through the view model. The view model answers with a
 * close event. This fragment turns that event into a back-stack pop, and first posts a fragment
 * result when a request key was passed. Injection runs in onAttach, and the view model is created
 * lazily later, so the injected factory exists by then.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.ComposeFullScreenFragment
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.session.SessionViewModel
import app.ui.compose.PhotoFragmentArgs
import app.ui.compose.PhotoScreen

class PhotoFragment : ComposeFullScreenFragment() {
    @Inject
    lateinit var assistedFactory: PhotoViewModel.PhotoViewModelFactory.AssistedFactory

    private val navArgs by navArgs<PhotoFragmentArgs>()

    /**
     * The lazy delegate builds the factory on first access, so assistedFactory and navArgs must be
     * ready by then; a null requestKey means closing posts no result.
     */
    private val photoViewModel: PhotoViewModel by viewModels(
        factoryProducer = { assistedFactory.create(navArgs.requestKey) }
    )
    private val sharedViewModel: SessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the back override is active only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            photoViewModel.onNavigationIconClicked()
        }
    }

    override fun onAttach(context: Context) {
        // Fields must be injected before the fragment is attached
        sharedViewModel.repository.injectPhoto(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoViewModel.eventsFlow
            .onEach { event ->
                when (event) {
                    is PhotoEvent.CloseScreen -> {
                        findNavController().popBackStack()
                    }

                    is PhotoEvent.CloseScreenWithResult -> {
                        // The result is set before popping so the screen listening on requestKey
                        // receives it; the bundle is empty, so the key alone is the signal.
                        setFragmentResult(event.requestKey, event.bundle)
                        findNavController().popBackStack()
                    }
                }
            }
            .collectWithLifecycle(viewLifecycleOwner)
    }

    @Composable
    override fun OnComposeViewCreated() {
        PhotoScreen(
            url = navArgs.url,
            onBackClick = photoViewModel::onNavigationIconClicked
        )
    }
}
