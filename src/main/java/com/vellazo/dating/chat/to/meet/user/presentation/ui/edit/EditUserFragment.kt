/*
 * Runs the profile editing screen, with six photo slots and a list of profile fields. Clicks on
 * slots, buttons and rows call view model methods. The view model's state flows are bound to
 * images, texts and visibility. Its one-off events become navigation, image pickers, a toast or
 * the image source dialog. The dialog's choice comes back through onResult, which opens the camera
 * or feeds a gallery event into the same event stream. Injection in onAttach must come before
 * viewModel is first read, because viewModel is built from the injected factory.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.ui.binding.EditUserBinding
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWith
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import binding.fragmentViewBinding
import app.dialog.SelectImageDialog
import app.feature.FeatureComponentHolder
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserEvent as Event
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import base.LayoutFragment

/**
 * Implementing the dialog's result listener is how the choice from the dialog shown on SaveEvent
 * comes back to onResult.
 */
class EditUserFragment :
    LayoutFragment(R.layout.fragment_edit_user),
    SelectImageDialog.ResultListener {
    /**
     * This is lateinit and set only by the inject call in onAttach, so reading it earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: EditUserViewModel.Factory.AssistedFactory
    /**
     * Built lazily from the injected factory, so it is first touched only after onAttach has run
     * inject.
     */
    // The getter has its own JVM name, so that getViewModel() below can stand beside it.
    @get:JvmName("viewModelValue")
    internal val viewModel: EditUserViewModel by viewModels { viewModelFactory.createViewModel(resources) }

    /**
     * Returns the same lazily built instance as the property above.
     */
    fun getViewModel(): EditUserViewModel = viewModel

    // The same, in the form the click switch lambdas call.
    internal fun viewModel() = viewModel
    /**
     * Read only inside onViewCreated, through with(viewBinding), so every view reference below
     * resolves against it.
     */
    private val viewBinding by fragmentViewBinding(EditUserBinding::bind)

    override fun onAttach(context: Context) {
        // Injection has to happen before the base class attaches
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
        // Clipping to the outline keeps each loaded photo inside its frame's outline shape.
        layoutPhotos.flImage1.clipToOutline = true
        layoutPhotos.flImage2.clipToOutline = true
        layoutPhotos.flImage3.clipToOutline = true
        layoutPhotos.flImage4.clipToOutline = true
        layoutPhotos.flImage5.clipToOutline = true
        layoutPhotos.flImage6.clipToOutline = true
        // Slot indexes are zero-based: flImage1 sends 0 and flImage6 sends 5, matching image1Url
        // through image6Url below.
        layoutPhotos.flImage1.setDebouncedClickListener { viewModel.onImageClick(0) }
        layoutPhotos.flImage2.setDebouncedClickListener { viewModel.onImageClick(1) }
        layoutPhotos.flImage3.setDebouncedClickListener { viewModel.onImageClick(2) }
        layoutPhotos.flImage4.setDebouncedClickListener { viewModel.onImageClick(3) }
        layoutPhotos.flImage5.setDebouncedClickListener { viewModel.onImageClick(4) }
        layoutPhotos.flImage6.setDebouncedClickListener { viewModel.onImageClick(5) }
        // These two buttons sit in llEmpty, which is visible only while isImagesEmpty emits true.
        layoutPhotos.ibEmptyCamera.setDebouncedClickListener { viewModel.onCameraClick() }
        layoutPhotos.ibEmptyImage.setDebouncedClickListener { viewModel.onGalleryClick() }
        bAddPhoto.setDebouncedClickListener { viewModel.onAddPhotoClick() }
        llUserName.setDebouncedClickListener { viewModel.onUserNameClick() }
        llAboutMyself.setDebouncedClickListener { viewModel.onAboutMyselfClick() }
        llLocation.setDebouncedClickListener { viewModel.onLocationClick() }
        llGender.setDebouncedClickListener { viewModel.onGenderClick() }
        llAge.setDebouncedClickListener { viewModel.onAgeClick() }
        llStatus.setDebouncedClickListener { viewModel.onStatusClick() }
        llBodyType.setDebouncedClickListener { viewModel.onBodyTypeClick() }
        llSexuality.setDebouncedClickListener { viewModel.onSexualityClick() }
        llLookingGender.setDebouncedClickListener { viewModel.onLookingGenderClick() }
        // This row's text, tvPelroVel, is filled from lookingAge further down.
        llPelroVel.setDebouncedClickListener { viewModel.onPelroVelClick() }
        viewModel.events.onEach {
            when (it) {
                is Event.NavigateBack -> {
                    findNavController().navigateUp()
                }

                is Event.NavigateTo -> {
                    findNavController().navigate(it.event)
                }

                is Event.PickFromGallery -> {
                    // it.type is the MIME filter for GetMultipleContents, and the chosen URIs
                    // arrive at onImagesPicked.
                    pickImagesLauncher.launch(it.type)
                }

                is Event.TakePhoto -> {
                    // TakePicture writes into the given uri and returns only a saved flag, so the
                    // view model must pair that flag with the uri it emitted.
                    takePictureLauncher.launch(it.uri)
                }

                is Event.PhotoUploadErrorEvent -> {
                    showErrorToast(it.error)
                }

                is Event.SaveEvent -> {
                    // SaveEvent does not save anything here; it opens the image source dialog in
                    // the child fragment manager.
                    SelectImageDialog.show(childFragmentManager)
                }
            }
        }.collectIn(viewLifecycleOwner)
        // Each slot has its own flow, so one photo can change without reloading the other five.
        viewModel.image1Url.collectWith(viewLifecycleOwner) { loadImage(layoutPhotos.ivImage1, it) }
        viewModel.image2Url.collectWith(viewLifecycleOwner) { loadImage(layoutPhotos.ivImage2, it) }
        viewModel.image3Url.collectWith(viewLifecycleOwner) { loadImage(layoutPhotos.ivImage3, it) }
        viewModel.image4Url.collectWith(viewLifecycleOwner) { loadImage(layoutPhotos.ivImage4, it) }
        viewModel.image5Url.collectWith(viewLifecycleOwner) { loadImage(layoutPhotos.ivImage5, it) }
        viewModel.image6Url.collectWith(viewLifecycleOwner) { loadImage(layoutPhotos.ivImage6, it) }
        viewModel.isLoading.collectWith(viewLifecycleOwner) { progressBar.isVisible = it }
        viewModel.isImagesEmpty.collectWith(viewLifecycleOwner) { layoutPhotos.llEmpty.isVisible = it }
        viewModel.userName.collectWith(viewLifecycleOwner) { tvUserName.text = it }
        viewModel.aboutMyself.collectWith(viewLifecycleOwner) { tvAboutMyself.text = it }
        viewModel.location.collectWith(viewLifecycleOwner) {
            // An empty location is shown as the not_specified string, while the other fields are
            // shown exactly as emitted.
            tvLocation.text = it.ifEmpty { getString(R.string.not_specified) }
        }
        viewModel.gender.collectWith(viewLifecycleOwner) { tvGender.text = it }
        viewModel.age.collectWith(viewLifecycleOwner) { tvAge.text = it }
        viewModel.status.collectWith(viewLifecycleOwner) { tvStatus.text = it }
        viewModel.bodyType.collectWith(viewLifecycleOwner) { tvBodyType.text = it }
        viewModel.sexuality.collectWith(viewLifecycleOwner) { tvSexuality.text = it }
        viewModel.lookingGender.collectWith(viewLifecycleOwner) { tvLookingGender.text = it }
        // lookingAge is shown in the row named PelroVel.
        viewModel.lookingAge.collectWith(viewLifecycleOwner) { tvPelroVel.text = it }
        // This is called last, after every collector is attached, and it runs again each time the
        // view is recreated.
        viewModel.initList()
    }

    /**
     * The launchers are registered in property initializers, so registration happens during
     * construction, before the fragment is created, as the Activity Result API requires.
     */
    private val pickImagesLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> viewModel.onImagesPicked(uris) }
    private val takePictureLauncher =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { isSaved -> viewModel.onPhotoTaken(isSaved) }

    /**
     * CAMERA goes through the view model, while GALLERY pushes PickFromGallery with its default
     * type straight into the event channel. trySend does not suspend, so it can be called from
     * this plain callback.
     */
    override fun onResult(action: SelectAddImageResultAction) {
        when (action) {
            SelectAddImageResultAction.CAMERA -> viewModel.openCamera()
            SelectAddImageResultAction.GALLERY -> {
                viewModel.eventChannel.trySend(Event.PickFromGallery())
            }
        }
    }

    companion object {
        /**
         * This is an extension on the fragment, and it uses requireContext, so it is only valid
         * while the fragment is attached. ic_plus shows while a load is pending, and the image is
         * scaled with fitCenter.
         */
        private fun EditUserFragment.loadImage(
            view: ImageView,
            value: String?,
        ) {
            Glide.with(requireContext())
                .load(value)
                .placeholder(R.drawable.ic_plus)
                .fitCenter()
                .into(view)
        }
    }
}
