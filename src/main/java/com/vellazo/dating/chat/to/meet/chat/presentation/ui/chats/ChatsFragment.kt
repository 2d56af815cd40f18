/*
 * Runs a chat screen with a list of chats, a grid of profiles, a favorites switch and the user's
 * avatar, all driven by ChatsViewModel. In onAttach, the session view model's repository injects
 * the factory and image builder. Then onViewCreated sets up adapters and listeners, subscribes to
 * the view model's streams for the view's lifetime, and calls refresh last. User actions go to the
 * view model. Its state streams and one-off effects come back as visibility changes, list updates,
 * toasts and navigation.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import app.chat.list.ChatsAdapter
import app.chat.list.WantChatAdapter
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.LayoutFragment
import binding.viewBinding
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatsBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import app.ui.common.SpacingItemDecoration
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import app.ui.common.setShimmerRunning
import app.ui.common.showErrorToast
import app.domain.contracts.ProfileTextBuilder
import app.chats.ui.ShowOnlyFavoritesListener
import kotlinx.coroutines.flow.onEach
import viewmodel.session.SessionViewModel
import app.util.findNavControllerOrNull
import app.util.screenSize
import viewmodel.factory.ViewModelFactory

class ChatsFragment : LayoutFragment(R.layout.fragment_chats) {
    private val viewBinding by viewBinding { fragment -> FragmentChatsBinding.bind(fragment.requireView()) }
    /**
     * Created lazily through viewModelFactory, so the factory must already be set before the first
     * access, or the lateinit read throws.
     */
    internal val viewModel       by viewModels<ChatsViewModel> { viewModelFactory }
    private val sharedViewModel by viewModels<SessionViewModel>()

    /**
     * Set by injectChats during onAttach.
     */
    lateinit var viewModelFactory: ViewModelFactory<ChatsViewModel>
    lateinit var imageManager: ProfileTextBuilder

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are filled before any
        // later lifecycle callback reads them.
        sharedViewModel.repository.injectChats(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setOnMenuItemClickListener(this@ChatsFragment::onMenuItemClick)

            ivAvatar.setDebouncedClickListener { onAvatarClick() }

            sFavorite.setOnCheckedChangeListener(ShowOnlyFavoritesListener(this@ChatsFragment))

            val spacing = dpToPx(8)
            // With integer pixels, a 1080 width, 16 padding and 24 spacing give (1080 - 16) / 4 -
            // 24 = 242 per profile item.
            val screenWidth = screenSize(requireActivity()).width
            // Four profiles per row: a quarter of the usable width, minus the spacing
            val profileItemSize = screenWidth.minus(rvWantChat.paddingStart)
                .div(4).minus(spacing)
            val wantChatAdapter = WantChatAdapter(imageManager, profileItemSize)
            rvWantChat.apply {
                adapter = wantChatAdapter
                addItemDecoration(SpacingItemDecoration(spacing))
            }

            val chatAdapter = ChatsAdapter(imageManager)
            rvChats.apply {
                adapter = chatAdapter
                // Tells RecyclerView that content changes never resize the list itself, so it can
                // skip relayout on updates.
                setHasFixedSize(true)
            }

            // Observers are attached before refresh, so the collection is already running when
            // refresh starts emitting.
            initObservers(wantChatAdapter, chatAdapter)
            viewModel.refresh()
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        viewModel.onMenuItemClicked(item.itemId)
        // Returns true for every item id, marking the click as handled whether or not the view
        // model acts on it.
        return true
    }

    private fun onAvatarClick() {
        viewModel.onAvatarClicked()
    }

    private fun FragmentChatsBinding.initObservers(wantChat: WantChatAdapter, chatsAdapter: ChatsAdapter) {
        with(viewModel) {
            // Retry from the error view runs the same refresh as the first load.
            evError.onRetryListener = viewModel::refresh

            observe(isEmpty, viewLifecycleOwner) { isEmpty -> gEmptyState.isVisible = isEmpty }
            observe(hasChats, viewLifecycleOwner) { hasChat -> gChats.isVisible = hasChat }
            observe(hasProfiles, viewLifecycleOwner) { hasProfile -> gWantChat.isVisible = hasProfile }

            observe(chatItems, viewLifecycleOwner, chatsAdapter::submitList)
            observe(profileItems, viewLifecycleOwner, wantChat::submitList)
            // The switch and the checked text view both mirror the stored favorites flag.
            observe(favoritesOnlyFlow, viewLifecycleOwner) { favoritesOnly ->
                sFavorite.isChecked = favoritesOnly
                ctvFavorite.isChecked = favoritesOnly
            }

            observe(chatCount, viewLifecycleOwner) { chats ->
                tvChats.text = getString(R.string.chats_format, chats)
            }
            // ShowFullScreen is dropped quietly when no NavController is found, while ShowScreen
            // uses findNavController, which throws in that case.
            collectIn(eventFlow.onEach { effect ->
                when (effect) {
                    is ChatsEffect.ShowFullScreen -> findNavControllerOrNull()?.navigate(effect.navDirections)
                    is ChatsEffect.ShowMessage    -> showErrorToast(effect.errorMessage)
                    is ChatsEffect.ShowScreen     -> findNavController().navigate(effect.navDirections)
                }
            }, viewLifecycleOwner)
            // Each new URL starts a fresh Glide load into the same view, cropped to a circle, with
            // a placeholder until the image arrives.
            observe(avatarUrl, viewLifecycleOwner) { avatarUrl ->
                Glide.with(requireContext())
                    .load(avatarUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .circleCrop()
                    .into(ivAvatar)
            }
            // The shimmer animation and its visibility switch together, so it never runs while
            // hidden.
            observe(showPlaceholderFlow, viewLifecycleOwner) { isLoading ->
                flShimmer.setShimmerRunning(isLoading)
                flShimmer.isVisible = isLoading
            }
            // The error view and the content are never shown together.
            observe(hasErrorFlow, viewLifecycleOwner) { isError ->
                evError.isVisible = isError
                content.isVisible = !isError
            }
        }
    }
}
