/*
 * Shows a photo album as swipeable pages in a ViewPager2 and passes user actions to a
 * PhotoAlbumViewModel built from the navigation arguments. The view model's event flow drives
 * back-stack pops, navigation, toasts and pager jumps, and page changes go back to the view model
 * through a callback. Each new item list refills the adapter and then queues a jump to the view
 * model's current position. Injection in onAttach must come before the first read of viewModel,
 * because its factory is a lateinit field.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import photoalbum.PhotoAlbumAdapter
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectWhenStarted
import com.vellazo.dating.chat.to.meet.core.launchWhenStarted
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentPhotoAlbumBinding
import app.chatlist.di.ChatListViewModel
import app.domain.contracts.ProfileTextBuilder
import app.ui.common.showErrorToast
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import ui.listeners.PhotoAlbumFragmentArgs
import ui.listeners.PhotoAlbumMenuListener

class PhotoAlbumFragment : LayoutFragment(R.layout.fragment_photo_album) {

    private val navArgs by navArgs<PhotoAlbumFragmentArgs>()

    @Inject
    lateinit var factory: PhotoAlbumViewModel.Factory.ViewModelFactoryCreator
    // The factory hands publicId and eventPrefix over crosswise: the VM keeps the prefix as
    // selectedPhotoId and the public id as selectedPhoto.
    internal val viewModel by viewModels<PhotoAlbumViewModel> {
        // The lambda only runs on first access of viewModel, so that access must come after
        // onAttach has injected factory.
        factory.create(navArgs.startPosition, navArgs.userId, navArgs.publicId, navArgs.eventPrefix, navArgs.photos)
    }
    /**
     * viewModels() with no owner scopes this to the fragment itself; its component performs the
     * injection in onAttach.
     */
    private val sharedViewModel: ChatListViewModel by viewModels()

    private val viewBinding: FragmentPhotoAlbumBinding by viewBinding(FragmentPhotoAlbumBinding::bind)

    @Inject
    lateinit var imageManager: ProfileTextBuilder

    /**
     * Kept in a field so that the same instance can be unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment attaches.
        sharedViewModel.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are registered in onCreate, once per fragment instance, so results still arrive
        // while the view is being recreated.
        setFragmentResultListener("REQUEST_KEY") { _, bundle -> viewModel.onFragmentResult(bundle) }
        setFragmentResultListener(
            "REQUEST_KEY_PHOTO_ALBUM_WATCH_DIALOG", PhotoAlbumResultListener(this)
        )
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the binding is still reachable, so the pager stops
        // reporting pages of a destroyed view.
        viewBinding.vpAlbum.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        // trySend does not suspend; the Dismiss it queues comes back through eventFlow and pops
        // the back stack below.
        binding.toolbar.setNavigationOnClickListener { viewModel.events.trySend(PhotoAlbumEvent.Dismiss) }
        binding.toolbar.setOnMenuItemClickListener(PhotoAlbumMenuListener(this))
        val pagerAdapter = PhotoAlbumAdapter(imageManager)
        binding.vpAlbum.adapter = pagerAdapter
        binding.vpAlbum.registerOnPageChangeCallback(pageChangeCallback)
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is PhotoAlbumEvent.Dismiss -> findNavController().popBackStack()
                is PhotoAlbumEvent.ShowScreen -> {
                    findNavController().navigate(event.navDirections)
                }

                is PhotoAlbumEvent.ScrollToPosition -> {
                    // Passing false jumps straight to the page without a smooth scroll.
                    binding.vpAlbum.setCurrentItem(event.position, false)
                }

                is PhotoAlbumEvent.ShowMessage -> showErrorToast(event.errorMessage)
            }
        }.launchWhenStarted(viewLifecycleOwner)
        viewModel.items.collectWhenStarted(viewLifecycleOwner) { newImages ->
            pagerAdapter.setItems(newImages)
            // After new items are set, this restores the page; if currentPosition is 3, the
            // ScrollToPosition event ends in setCurrentItem(3, false).
            viewModel.events.trySend(PhotoAlbumEvent.ScrollToPosition(viewModel.currentPosition.value))
        }
        viewModel.selectedPositionFlow.collectWhenStarted(viewLifecycleOwner) {
            // The flow already carries the finished counter text, so it is shown as is.
            binding.tvImageCount.text = it
        }
    }
}
