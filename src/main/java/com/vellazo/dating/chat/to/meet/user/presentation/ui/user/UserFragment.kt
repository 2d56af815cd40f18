/*
 * Runs the profile tab's view from UserViewModel. Clicks either navigate through the nav
 * controller or are handed to the view model. The model answers with UserEffect values on
 * eventFlow and with state flows, each bound to one view. Adding an image takes three steps. The
 * add-photo button opens SelectImageDialog. Its choice arrives in onResult. A
 * TakePictureFromCamera or SelectImageFromGallery effect then starts the matching launcher, whose
 * uris go back to onImageSelected. Every collector is tied to viewLifecycleOwner, and
 * viewModel.onViewCreated runs only after all of them are attached.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.user

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.dialog.SelectImageDialog
import app.domain.contracts.ProfileTextBuilder
import app.feature.FeatureComponentHolder
import app.ui.binding.UserBinding
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.ui.handlers.ViewClickHandler
import base.LayoutFragment
import binding.fragmentViewBinding
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWith
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

/**
 * The profile tab: own avatar, name and age, coins (with a rewarded "add coins"), liked-me count,
 * chats, daily reward, the confirm-email banner and the way to edit the profile or add photos.
 */
class UserFragment :
    LayoutFragment(R.layout.fragment_user),
    SelectImageDialog.ResultListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UserViewModel>

    @Inject
    lateinit var appSettings: ProfileTextBuilder

    // The getter has its own JVM name, so that getViewModel() below can stand beside it.
    @get:JvmName("viewModelValue")
    internal val viewModel: UserViewModel by viewModels { viewModelFactory }

    /**
     * Returns the same instance as the viewModel property.
     */
    fun getViewModel(): UserViewModel = viewModel
    private val viewBinding by fragmentViewBinding(UserBinding::bind)

    /**
     * Launchers are registered as fields, during construction, because activity result launchers
     * must be registered before the fragment is created. The picked uris go straight to the view
     * model; the list is empty if nothing was picked.
     */
    private val pickImagesLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> viewModel.onImageSelected(uris) }

    /** The picture is uploaded only if the camera app saved it to the uri the view model made. */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            val uri = viewModel.cameraUri
            // cameraUri is cleared before the outcome is checked, so a cancelled capture leaves no
            // old uri behind for the next launch.
            viewModel.cameraUri = null
            if (isSaved && uri != null) viewModel.onImageSelected(listOf(uri))
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before the view model is built.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        // Supplies the directions for the liked-me, chats, daily reward, confirm-email and
        // settings clicks below.
        val navigation = viewModel.userNavigationManager
        // The own avatar opens the own profile as others see it (preview).
        ivAvatar.setDebouncedClickListener { ViewClickHandler(this@UserFragment, 10)(it) }
        bEditProfile.setDebouncedClickListener { findNavController().navigate(ActionOnlyNavDirections(R.id.toEditUserFragment)) }
        bAddPhoto.setDebouncedClickListener { SelectImageDialog.show(childFragmentManager) }
        bAddCoin.setDebouncedClickListener { viewModel.onAddCoinClicked() }
        // The liked-me, chats and daily reward clicks each log their analytics event before
        // navigating.
        llLikedMe.setDebouncedClickListener {
            viewModel.analytics.logEvent("profile_LikedMe")
            findNavController().navigate(navigation.toNotificationsDirections())
        }
        tvChats.setDebouncedClickListener {
            viewModel.analytics.logEvent("profile_Chats")
            findNavController().navigate(navigation.toChatsDirections())
        }
        llDailyReward.setDebouncedClickListener {
            viewModel.analytics.logEvent("profile_DailyReward")
            findNavController().navigate(navigation.noCoinsDialogArgs())
        }
        llConfirmEmail.setDebouncedClickListener { findNavController().navigate(navigation.rewardDialogArgs()) }
        tvSettings.setDebouncedClickListener { findNavController().navigate(navigation.toSettingsDirections()) }

        // Effects are handled while the view exists. ShowScreen and ShowFullScreen both become a
        // plain navigate. TakePictureFromCamera passes the uri the camera app should write to.
        // Idle does nothing.
        viewModel.eventFlow.onEach {
            when (it) {
                is UserEffect.ShowScreen -> findNavController().navigate(it.navDirections)
                is UserEffect.ShowFullScreen -> findNavController().navigate(it.navDirections)
                is UserEffect.ShowMessage -> showErrorToast(it.errorMessage)
                is UserEffect.TakePictureFromCamera -> takePictureLauncher.launch(it.uri)
                is UserEffect.SelectImageFromGallery -> pickImagesLauncher.launch(it.type)
                // Dismiss pops back one destination through navigateUp.
                UserEffect.Dismiss -> findNavController().navigateUp()
                UserEffect.Idle -> Unit
            }
        }.collectIn(viewLifecycleOwner)
        // Each new photo reloads the avatar with Glide, cropped to a circle, showing
        // photo.placeholder while the url loads.
        viewModel.photoFlow.collectWith(viewLifecycleOwner) { photo ->
            Glide.with(requireContext())
                .load(photo.url)
                .placeholder(photo.placeholder)
                .circleCrop()
                .into(ivAvatar)
        }
        // A null attribute clears the tint. Otherwise the attribute is resolved against ivAvatar's
        // theme to one color and applied as a single-color tint list.
        viewModel.photoTintFlow.collectWith(viewLifecycleOwner) { attr ->
            ivAvatar.imageTintList = attr?.let { ColorStateList.valueOf(MaterialColors.getColor(ivAvatar, it)) }
        }
        viewModel.nameAndAgeFlow.collectWith(viewLifecycleOwner) { tvNameAge.text = it }
        viewModel.coinsTextFlow.collectWith(viewLifecycleOwner) { tvCoins.text = it }
        // What the rewarded ad gives; collected, the amount add coins grants is the config's (else 0).
        viewModel.coinCountFlow.collectWith(viewLifecycleOwner) { bAddCoin.text = getString(R.string.watch_now_format, it) }
        viewModel.likedMeCountFlow.collectWith(viewLifecycleOwner) { tvLikedMeCount.text = it.toString() }
        // The count text is written on every update above, but it is shown only while this flow is
        // true.
        viewModel.hasLikedMeFlow.collectWith(viewLifecycleOwner) { tvLikedMeCount.isVisible = it }
        viewModel.rewardIconFlow.collectWith(viewLifecycleOwner) { icon ->
            // 0 means no reward is available, so no icon is shown.
            ivDailyReward.isVisible = icon != 0
            if (icon != 0) ivDailyReward.setImageResource(icon)
        }
        viewModel.rewardTextFlow.collectWith(viewLifecycleOwner) { tvDailyReward.setText(it) }
        // The banner's visibility, its icon's visibility and its title all come from one state
        // object, so they change together.
        viewModel.confirmEmailUiFlow.collectWith(viewLifecycleOwner) { ui ->
            llConfirmEmail.isVisible = ui.isVisible
            ivConfirmEmailIcon.isVisible = ui.isIconVisible
            tvConfirmEmail.setText(ui.titleResId)
        }
        // Called last, after every collector above is attached.
        viewModel.onViewCreated()
    }

    /**
     * Camera is left to onCameraSelected. Gallery is sent straight into the view model's events as
     * a SelectImageFromGallery with its default type.
     */
    override fun onResult(action: SelectAddImageResultAction) {
        when (action) {
            SelectAddImageResultAction.CAMERA -> viewModel.onCameraSelected()
            SelectAddImageResultAction.GALLERY -> viewModel.events.trySend(UserEffect.SelectImageFromGallery())
        }
    }
}
