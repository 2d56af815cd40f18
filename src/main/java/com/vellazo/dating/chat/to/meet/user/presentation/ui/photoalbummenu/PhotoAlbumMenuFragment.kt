/*
 * Shows a bottom sheet whose two buttons only forward clicks to PhotoAlbumMenuViewModel. The model
 * answers through its events flow, which is collected for the view's lifetime. A delete or upload
 * event becomes a fragment result holding an Action, and the sheet closes. A Cancel event closes
 * the sheet with no result. show creates and displays a fresh sheet, and setFragmentResult
 * delivers on the manager the sheet was shown on.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import albummenu.PhotoAlbumMenuEvent
import albummenu.PhotoAlbumMenuViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.feature.FeatureComponentHolder
import app.ui.common.setDebouncedClickListener
import base.BaseBottomSheetDialog
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

/**
 * Bottom sheet of the edit photo album screen: delete the shown photo or upload new ones. The
 * choice goes back as the fragment result "PHOTO_ALBUM_MENU_FRAGMENT_REQUEST_KEY" with a [Result]
 * under "RESULT_KEY"; EditPhotoAlbumFragment listens for it.
 */
class PhotoAlbumMenuFragment : BaseBottomSheetDialog(R.layout.fragment_photo_album_menu) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PhotoAlbumMenuViewModel>

    /**
     * Kept as the Lazy itself, so the model is built on the first .value. onViewCreated reads it
     * after onAttach has injected viewModelFactory.
     */
    val viewModelLazy = viewModels<PhotoAlbumMenuViewModel> { viewModelFactory }

    private val viewBinding by viewBinding(PhotoAlbumMenuBinder())

    enum class Action {
        ADD_PHOTO_SELECTED,
        DELETE_PHOTO_SELECTED,
    }

    /**
     * Serializable so the Result can be put into the result Bundle by bundleOf.
     */
    data class Result(val action: Action) : Serializable

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactory is set before anything can
        // build the view model.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelLazy.value
        // acceptButton is b_delete, cancelButton is b_upload_new_photo (PhotoAlbumMenuBinder).
        viewBinding.acceptButton.setDebouncedClickListener { viewModel.onDeleteClicked() }
        viewBinding.cancelButton.setDebouncedClickListener { viewModel.onUploadNewPhotoClicked() }

        viewModel.events.onEach { event ->
            when (event) {
                is PhotoAlbumMenuEvent.DeletePhoto -> sendResult(Action.DELETE_PHOTO_SELECTED)
                is PhotoAlbumMenuEvent.UploadNewPhoto -> sendResult(Action.ADD_PHOTO_SELECTED)
                is PhotoAlbumMenuEvent.Cancel -> dismiss()
            }
        }.collectIn(viewLifecycleOwner)
    }

    private fun sendResult(action: Action) {
        // The result is set before dismiss, so each delete or upload event yields one result
        // bundle and closes the sheet.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to Result(action)))
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "PHOTO_ALBUM_MENU_FRAGMENT_REQUEST_KEY"
        const val RESULT_KEY = "RESULT_KEY"

        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new sheet, tagged with the class's simple name,
            // "PhotoAlbumMenuFragment".
            PhotoAlbumMenuFragment().show(fragmentManager, PhotoAlbumMenuFragment::class.simpleName)
        }
    }
}
