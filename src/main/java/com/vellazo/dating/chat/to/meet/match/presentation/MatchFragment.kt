/*
 * Shows a match screen for the user whose public id comes from the navigation arguments. A view
 * model built by the injected factory supplies flows of events, photos, balance and loading state,
 * and the fragment binds each flow to its views once the view exists. Close and chat taps go to
 * the view model, which answers with events that show a toast, pop the back stack or navigate.
 */
package com.vellazo.dating.chat.to.meet.match.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation2.MatchFragmentArgs
import app.navigation2.MatchViewModelHost
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import base.LayoutFragment
import binding.viewBinding
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.match.databinding.FragmentMatchBinding
import di.Translator
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class MatchFragment : LayoutFragment(R.layout.fragment_match) {
    val navArgs by navArgs<MatchFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: MatchViewModel.MatchViewModelFactories.MatchViewModelFactory

    @Inject
    lateinit var photoUrlProvider: Translator

    /**
     * The factory is read only when the view model is first used, so injection must finish before
     * that point; the id from the navigation arguments is passed to the factory.
     */
    private val viewModel by viewModels<MatchViewModel> {
        viewModelFactory.create(navArgs.publicId)
    }
    private val parentViewModel by viewModels<MatchViewModelHost>()

    private val viewBinding by viewBinding(ViewBindingFactory())

    override fun onAttach(context: Context) {
        // Tells the host view model about this fragment on each attach, before the superclass
        // attach runs.
        parentViewModel.viewModel.onMatchShown(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        ivClose.setDebouncedClickListener { viewModel.onCloseClicked() }
        bChat.setDebouncedClickListener { onChatClicked(it) }

        // The event flow is collected against the view lifecycle owner, so toasts and navigation
        // run against the current view.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is MatchEvent.ShowMessage -> showErrorToast(event.errorMessage)
                is MatchEvent.Empty -> findNavController().popBackStack()
                is MatchEvent.ShowScreen -> findNavController().navigate(event.navDirections)
            }
        }.collectIn(viewLifecycleOwner)

        // The translator turns the user id and photo id into the URL that Glide loads; the
        // animated placeholder shows until the image is ready.
        viewModel.photoFlow.observeIn(viewLifecycleOwner) { photo ->
            Glide.with(this@MatchFragment)
                .load(photoUrlProvider.translate(photo.userID, photo.photoId))
                .placeholder(R.drawable.animated_image_placeholder)
                .centerCrop()
                .into(ivBackground)
        }

        viewModel.balanceFlow.observeIn(viewLifecycleOwner) { balance ->
            bChat.text = getString(R.string.chat_now_format, balance)
        }

        viewModel.loadingFlow.observeIn(viewLifecycleOwner) { isLoading ->
            cpiLoading.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.analytics.logEvent("match")
    }

    private fun onChatClicked(@Suppress("UNUSED_PARAMETER") view: View) =
        viewModel.onChatClicked()

    /**
     * Binds to the fragment's existing view, so it works only after the view is created;
     * requireView throws before then.
     */
    private class ViewBindingFactory : (Fragment) -> FragmentMatchBinding {
        override fun invoke(fragment: Fragment) =
            FragmentMatchBinding.bind(fragment.requireView())
    }
}
