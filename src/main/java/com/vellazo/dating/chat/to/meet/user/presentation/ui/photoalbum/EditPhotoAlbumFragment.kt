/*
 * Shows the photo album as swipeable pages, lets the user pick new images and acts on the album
 * menu's choices. The ViewModel is built from injected and navigation-argument inputs, and it
 * drives the screen through one-shot events plus photo-id and title flows. Page swipes are written
 * back into the ViewModel's page index. Injection must run before the ViewModel is first touched.
 * The view-bound callback and collectors live only between onViewCreated and onDestroyView.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.feature.FeatureComponentHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.photoalbum.EditPhotoAdapter
import app.photos.nav.EditPhotoAlbumFragmentArgs
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import app.ui.common.showErrorToast
import databinding.FragmentEditPhotoAlbumBinding
import app.domain.contracts.ProfileTextBuilder as ImageManager
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Screen where the user manages the photos of the album.
 *
 * The photos are shown in a [ViewPager2], new images can be picked from the device,
 * and the result of [PhotoAlbumMenuFragment] either starts the image picker or
 * deletes the current photo.
 */
class EditPhotoAlbumFragment : LayoutFragment(R.layout.fragment_edit_photo_album) {

    /**
     * Handed to EditPhotoAdapter so the pages can render photos.
     */
    @Inject
    lateinit var imageManager: ImageManager

    @Inject
    lateinit var assistedFactory: EditPhotoAlbumViewModel.PhotoAlbumViewModelFactory.PhotoAlbumViewModelAssistedFactory

    internal val navArgs by navArgs<EditPhotoAlbumFragmentArgs>()

    /**
     * Lazy, so the factory reads assistedFactory and navArgs on first access; that access must
     * come after injection in onAttach, or the lateinit field throws.
     */
    internal val viewModel by viewModels<EditPhotoAlbumViewModel> {
        PhotoAlbumViewModelFactory(
            factory = assistedFactory,
            args = navArgs,
            owner = this,
        )
    }

    /**
     * Binds to requireView(), so it is only usable while the fragment's view exists.
     */
    private val viewBinding by viewBinding(ViewBindingFactory())

    /**
     * Callback registered once the fragment view is available.
     *
     * Stores the index of the selected page in the ViewModel.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Each swipe overwrites the stored index, e.g. swiping to the third page stores 2.
            viewModel.pageIndex.value = position
        }
    }

    /**
     * System picker launcher for selecting multiple images.
     */
    private val imagePickerLauncher = registerForActivityResult(
        contract = ActivityResultContracts.GetMultipleContents()
    ) { imageUris ->
        viewModel.onImageSelected(imageUris)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle code reads them.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears whatever is still stored under the key before acting.
        setFragmentResultListener("PHOTO_ALBUM_MENU_FRAGMENT_REQUEST_KEY") { _, bundle ->
            parentFragmentManager.clearFragmentResult("PHOTO_ALBUM_MENU_FRAGMENT_REQUEST_KEY")

            // A bundle without a Result of this type is ignored.
            val result = bundle["RESULT_KEY"] as? PhotoAlbumMenuFragment.Result
                ?: return@setFragmentResultListener

            when (result.action) {
                // Refresh does not reload here; the event collector turns it into launching the
                // image picker.
                PhotoAlbumMenuFragment.Action.ADD_PHOTO_SELECTED -> viewModel.eventChannel.trySend(
                    PhotoAlbumEvent.Refresh
                )

                PhotoAlbumMenuFragment.Action.DELETE_PHOTO_SELECTED -> viewModel.deletePhoto()
            }
        }
    }

    override fun onDestroyView() {
        // The callback is a fragment field that outlives the view, so it is detached from the
        // pager being destroyed.
        viewBinding.vpAlbum.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /**
     * The collectors are attached before load() so the emissions load() triggers have a
     * subscriber.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { viewModel.onHomeClick() }
        toolbar.setOnMenuItemClickListener(EditPhotoAlbumMenuListener(this@EditPhotoAlbumFragment))

        val adapter = EditPhotoAdapter(imageManager)
        vpAlbum.adapter = adapter
        vpAlbum.registerOnPageChangeCallback(pageChangeCallback)

        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is PhotoAlbumEvent.Dismiss -> findNavController().popBackStack()
                is PhotoAlbumEvent.ShowMessage -> showErrorToast(event.errorMessage)
                is PhotoAlbumEvent.Refresh -> imagePickerLauncher.launch("image/*")
                is PhotoAlbumEvent.ShowScreen -> findNavController().navigate(directions = event.navDirections)
                is PhotoAlbumEvent.ScrollToPosition -> vpAlbum.setCurrentItem(event.position, false)
            }
        }.observeIn(viewLifecycleOwner)

        // The pending scroll is requested only after the adapter holds the new ids, so the target
        // page exists.
        viewModel.photoIds.collectIn(viewLifecycleOwner) { photoIds ->
            adapter.setItems(photoIds)
            viewModel.scrollToPendingPhotoPosition()
        }

        viewModel.title.collectIn(viewLifecycleOwner) { title ->
            tvImageCount.text = title
        }

        viewModel.load()
    }

    class ViewBindingFactory : (Fragment) -> FragmentEditPhotoAlbumBinding {
        /**
         * Binds to the view already inflated from the layout rather than inflating a new one.
         */
        override fun invoke(fragment: Fragment) = FragmentEditPhotoAlbumBinding.bind(fragment.requireView())
    }

    companion object {
        /** The photo album menu's result, as the fragment's result listener handles it. */
        @JvmStatic
        fun onMenuResult(fragment: EditPhotoAlbumFragment, requestKey: String, bundle: Bundle) {
            // Repeats the listener's steps from onCreate, but for the given request key and
            // fragment.
            fragment.parentFragmentManager.clearFragmentResult(requestKey)
            val result = bundle["RESULT_KEY"] as? PhotoAlbumMenuFragment.Result ?: return
            when (result.action) {
                PhotoAlbumMenuFragment.Action.ADD_PHOTO_SELECTED ->
                    fragment.viewModel.eventChannel.trySend(PhotoAlbumEvent.Refresh)
                PhotoAlbumMenuFragment.Action.DELETE_PHOTO_SELECTED -> fragment.viewModel.deletePhoto()
            }
        }
    }
}
