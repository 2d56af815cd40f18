package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.LayoutFragment
import app.chatlist.di.ChatListViewModel
import app.dialog.SelectImageDialog
import app.domain.contracts.ProfileTextBuilder
import app.glide.GlideCircleTransformation
import app.profile.listeners.ProfileFragmentArgs
import app.profile.listeners.ProfileImageLoadListener
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import binding.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlin.math.max

class ProfileFragment : LayoutFragment(R.layout.fragment_profile),
    ViewTreeObserver.OnScrollChangedListener,
    SelectImageDialog.ResultListener {

    internal val args: ProfileFragmentArgs by navArgs()

    /**
     * The factory lambda runs on first access, so assistedFactory must already be injected by
     * then.
     */
    internal val viewModel: ProfileViewModel by viewModels { assistedFactory.create(args) }

    private val chatListViewModel: ChatListViewModel by viewModels()

    @Inject
    lateinit var assistedFactory: ProfileViewModel.ViewModelFactory.AssistedFactory

    private val viewBinding by viewBinding(FragmentProfileBinding::bind)

    private var badgeDrawable: BadgeDrawable? = null

    @Inject
    lateinit var imageManager: ProfileTextBuilder

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            val selected = uris.map { it.toString() }.toTypedArray()
            viewModel.handleEvent(ProfileViewAction.OpenImagePreview(selected))
        }
    }
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            viewModel.handleEvent(ProfileViewAction.UploadImage)
        }
    }

    override fun onAttach(context: Context) {
        // Members are injected by the component kept in the fragment-scoped view model
        chatListViewModel.component.inject(this)
        // Injection happens before super.onAttach so injected members are set before any later
        // lifecycle step reads them.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getString returns null for a missing key, so absent complaint fields reach the view
        // model as nulls.
        setFragmentResultListener("REQUEST_KEY_COMPLAINT") { _, bundle ->
            val userName = bundle.getString(
                ComplaintFragment.COMPLAINT_USER_NAME_KEY
            )
            val supportEmail = bundle.getString(
                ComplaintFragment.COMPLAINT_SUPPORT_EMAIL_KEY
            )
            val email = bundle.getString(
                ComplaintFragment.COMPLAINT_EMAIL_KEY
            )
            val complaint = bundle.getString(
                ComplaintFragment.COMPLAINT_COMPLAINT_KEY
            )
            viewModel.handleEvent(
                ProfileViewAction.OnCreateComplainClicked(
                    userName = userName,
                    supportEmail = supportEmail,
                    email = email,
                    complaint = complaint
                )
            )
        }

        setFragmentResultListener("REQUEST_KEY_PROFILE_WATCH_DIALOG") { _, bundle ->
            val forPhoto = bundle.getBoolean(
                ProfileWatchDialogFragment.PROFILE_WATCH_DIALOG_PHOTO_ID_KEY
            )
            if (forPhoto) {
                viewModel.handleEvent(ProfileViewAction.OnWatchAdForPhotoClicked)
            } else {
                viewModel.handleEvent(ProfileViewAction.OnWatchAdClicked)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
    }

    override fun onDestroyView() {
        val binding = viewBinding
        // Detaches from the toolbar of the view being destroyed; clearing the field makes the
        // null-safe badge updates no-ops until setupViews creates a new badge.
        BadgeUtils.detachBadgeDrawable(badgeDrawable, binding.toolbar)
        badgeDrawable = null
        // The decor view outlives the fragment view, so this removal must mirror the add in
        // setupViews or callbacks keep reaching a fragment without a view.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(this)
        super.onDestroyView()
    }

    override fun onScrollChanged() {
        // The listener sits on the activity decor view, so callbacks can arrive when this fragment
        // has no view; reading the binding then is skipped.
        if (view == null) return
        updateScrollProgress()
    }

    private fun setupViews(binding: FragmentProfileBinding) = with(binding) {
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_send_complain -> {
                    viewModel.handleEvent(ProfileViewAction.OnComplainClicked)
                }

                R.id.action_report_profile -> {
                    viewModel.handleEvent(ProfileViewAction.OnReportProfileClicked)
                }

                R.id.action_block -> {
                    viewModel.handleEvent(ProfileViewAction.OnBlockClicked)
                }
            }
            // Every menu click is reported as consumed, including ids not matched above.
            true
        }

        tbPreview.setNavigationOnClickListener { viewModel.handleEvent(ProfileViewAction.OnBackClicked) }
        ibBack.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnBackClicked) }
        ibFullscreen.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnFullscreenClicked) }
        // Previous and next availability comes from the navigation args and is set only here, once
        // per view.
        sbPrevious.isEnabled = args.isPreviousButtonEnabled
        sbPrevious.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnPreviousClicked) }
        sbLike.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnLikeClicked) }
        sbChat.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnChatClicked) }
        sbNext.isEnabled = args.isNextButtonEnabled
        sbNext.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnNextClicked) }
        sbNotHot.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnNotHotClicked) }
        sbHotChat.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnHotChatClicked) }
        sbHot.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnHotClicked) }
        sbPreviewAddPhoto.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnPreviewAddPhotoClicked) }
        sbPreviewEdit.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnPreviewEditClicked) }
        bComplain.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnComplainClicked) }
        sbDefaultLike.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnLikeClicked) }
        sbDefaultChat.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnChatClicked) }
        ivFirst.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnFirstPhotoClicked) }
        ivSecond.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnSecondPhotoClicked) }
        ivThird.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnThirdPhotoClicked) }
        ivThirdSingle.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnThirdPhotoClicked) }
        ivFourth.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnFourthPhotoClicked) }
        ivAvatar.setDebouncedClickListener { viewModel.handleEvent(ProfileViewAction.OnAvatarClicked) }

        badgeDrawable = BadgeDrawable.create(requireContext()).apply {
            setVerticalOffset(dpToPx(MARGIN))
            val toolbar = viewBinding.toolbar
            // Attaching is posted so it runs after the toolbar has been laid out and has bounds to
            // anchor the badge to.
            toolbar.post {
                BadgeUtils.attachBadgeDrawable(this, toolbar)
            }
        }

        topFrame.clipToOutline = true
        // The seek bar only displays scroll progress and must not take touch input.
        binding.sbScroll.isEnabled = false

        activity?.window?.decorView?.viewTreeObserver?.addOnScrollChangedListener(this@ProfileFragment)

        // Both sizing steps read measured heights. This runs once before the next draw, and
        // doOnLayout runs now if already laid out or after the next layout. Both steps only
        // recompute values, so running twice is harmless.
        nsvScroll.doOnPreDraw {
            updateScrollProgress()
            fitTopContainer()
        }

        nsvScroll.doOnLayout {
            updateScrollProgress()
            fitTopContainer()
        }

        mvMoney.onAddCoinClickListener = { viewModel.handleEvent(ProfileViewAction.AddCoinsClicked) }
        ubvBlock.onAddPhotoClicked = { viewModel.handleEvent(ProfileViewAction.OnRequestPermission) }
        ubvBlock.onOpenClicked = { viewModel.handleEvent(ProfileViewAction.OnEditProfileClicked) }

        // Collectors are registered before loading starts.
        setupCollectors(binding)

        // Loading starts only after every collector is attached.
        viewModel.loadData()
    }

    private fun setupCollectors(binding: FragmentProfileBinding) = with(binding) {
        viewModel.userPlaceholder.collectIn(viewLifecycleOwner) { res ->
            userImageView.setImageResource(res)
            topImageView.setImageResource(res)
            singleTopImageView.setImageResource(res)
            firstImageImageView.setImageResource(res)
            secondImageImageView.setImageResource(res)
            thirdImageImageView.setImageResource(res)
            fourthImageImageView.setImageResource(res)
            footImageImageView.setImageResource(res)
        }

        viewModel.userFlow.collectIn(viewLifecycleOwner) { user ->
            userNameTextView.isVisible = user != null
        }

        viewModel.state.collectIn(viewLifecycleOwner) { state ->
            binding.collectProgress.isVisible = state.isLoading
            binding.claimProgress.isVisible = state.isLoading
            binding.sbScroll.setProgressCompat(state.scrollProgress, false)
        }

        viewModel.photoStateFlow.collectIn(viewLifecycleOwner) { photos ->
            firstSingleContainer.isVisible = photos.isNotEmpty()
            firstImageSingleGroup.isVisible = photos.isNotEmpty()
            // The first photo fills the single top view. The next three fill the grid views by
            // index, so this expects at most four photos.
            val rest = photos.drop(1)
            firstImageGroup.isVisible = rest.isNotEmpty()
            photos.firstOrNull()?.let { photo ->
                bindPhoto(
                    photo = photo,
                    view = singleTopImageView,
                )
            }

            rest.forEachIndexed { index, photo ->
                bindPhoto(
                    photo = photo,
                    view = listOf(firstImageImageView, secondImageImageView, thirdImageImageView)[index],
                )
            }
        }

        viewModel.secondPhotoState.collectIn(viewLifecycleOwner) { photo ->
            listOf(singleFrameImageView, topImageView, imageView).forEach { view ->
                bindPhoto(
                    photo = photo,
                    view = view,
                )
            }
        }

        viewModel.secondPhotoBlockFlow.collectIn(viewLifecycleOwner) { data ->
            singleFrameBlockImage.isVisible = data.isNotEmpty()
        }

        // This and secondPhotoBlockFlow both set singleFrameBlockImage visibility; whichever emits
        // last decides.
        viewModel.isSecondPhotoBlockVisible.collectIn(viewLifecycleOwner) { singleFrameBlockImage.isVisible = it }

        viewModel.photoBlockPrice.collectIn(viewLifecycleOwner) { price ->
            singleFrameCostTextview.text = price.toString()
        }

        viewModel.thirdPhotoState.collectIn(viewLifecycleOwner) { photo ->
            bindPhoto(
                photo = photo,
                view = firstThirdImageView,
            )
        }

        viewModel.isThirdSingleVisible.collectIn(viewLifecycleOwner) { thirdSingleContainer.isVisible = it }

        viewModel.thirdPhotoFlow.collectIn(viewLifecycleOwner) { photo ->
            if (photo != null) {
                thirdIdTextView.text = photo.photoId.orEmpty()
                bindPhoto(
                    photo = photo,
                    view = singleTripleImageView,
                )
            }
        }

        viewModel.fourthPhotoFlow.collectIn(viewLifecycleOwner) { photo ->
            if (photo != null) {
                bindPhoto(
                    photo = photo,
                    view = footImageView
                )
            }
        }

        viewModel.isFooterPhotoVisible.collectIn(viewLifecycleOwner) { footGroup.isVisible = it }

        viewModel.photoTitle.collectIn(viewLifecycleOwner) { description ->
            footText.text = description
        }

        viewModel.photoIdFlow.collectIn(viewLifecycleOwner) { data ->
            idContainer.isVisible = data.isNotEmpty()
            idTextView.text = data.joinToString(", ")
        }

        viewModel.photoIdTextFlow.collectIn(viewLifecycleOwner) { tripleContainer.isVisible = it }

        viewModel.photoBlockedFlow.collectIn(viewLifecycleOwner) { text ->
            tripleCostTextview.text = text
        }

        viewModel.firstPhotoIcon.collectIn(viewLifecycleOwner) { res ->
            firstSingleIcon.setImageResource(res)
        }

        viewModel.secondPhotoIcon.collectIn(viewLifecycleOwner) { res ->
            singleFrameIconView.setImageResource(res)
        }

        viewModel.thirdPhotoIcon.collectIn(viewLifecycleOwner) { res ->
            thirdSingleIcon.setImageResource(res)
            tripleIconView.setImageResource(res)
        }

        viewModel.fourthPhotoIcon.collectIn(viewLifecycleOwner) { res ->
            footIconView.setImageResource(res)
        }

        viewModel.footerPhotoIcon.collectIn(viewLifecycleOwner) { res ->
            topFooterIcon.setImageResource(res)
            defFooterIcon.setImageResource(res)
        }

        viewModel.isSearchMode.collectIn(viewLifecycleOwner) { topAppbar.isVisible = it }

        viewModel.isHotMode.collectIn(viewLifecycleOwner) { topGroup.isVisible = it }

        viewModel.isDefaultMode.collectIn(viewLifecycleOwner) { isDefaultMode ->
            if (isDefaultMode) {
                // While the hot-mode top group is shown the shimmer is not started, and it keeps
                // whatever state it had.
                if (binding.topGroup.isVisible) return@collectIn
                binding.topShimmer.isVisible = true
                binding.topShimmer.startShimmer()
            } else {
                binding.topShimmer.stopShimmer()
                binding.topShimmer.isVisible = false
            }
        }

        viewModel.isPreviewMode.collectIn(viewLifecycleOwner) { previewBottomBar.isVisible = it }

        viewModel.photoCountFlow.collectIn(viewLifecycleOwner) { headerContainerCounter.isVisible = it }

        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    // The MIME filter limits the picker to images.
                    ProfileViewEffect.SelectImageFromGallery -> galleryLauncher.launch("image/*")
                    is ProfileViewEffect.LaunchCamera -> cameraLauncher.launch(event.uri)
                    else -> Unit
                }
            }
            .observeIn(viewLifecycleOwner)

        viewModel.userImageFlow.collectIn(viewLifecycleOwner) { resId ->
            binding.avatarImage.setImageResource(resId)
        }

        viewModel.premiumStatus.collectIn(viewLifecycleOwner) { action ->
            mvMoney.setProPremium(action)
        }
        viewModel.balanceFlow.collectIn(viewLifecycleOwner) { balance ->
            mvMoney.setMoneyValue(balance)
        }
        viewModel.badgeCountsFlow.collectIn(viewLifecycleOwner) { count ->
            badgeDrawable?.setNumber(count)
        }
        viewModel.badgeFlow.collectIn(viewLifecycleOwner) { isVisible ->
            badgeDrawable?.setVisible(isVisible)
        }

        viewModel.nameFlow.collectIn(viewLifecycleOwner) { name ->
            userNameTextView.text = name
            idNameTextView.text = getString(R.string.id_text, name)
            giftTextView.text = getString(R.string.gift_box_text2, name)
        }

        viewModel.ageFlow.collectIn(viewLifecycleOwner) { ageText ->
            if (ageText.isEmpty()) return@collectIn
            subtitleTextView.apply {
                text = ageText
                startDrawableEnd(
                    res = R.drawable.ic_certificate_12,
                    iconWidth = 16,
                    iconHeight = 16,
                    margin = 5
                )
            }
        }

        viewModel.genderFlow.collectIn(viewLifecycleOwner) { ageDotButton.isVisible = it }

        viewModel.photoPriceFlow.collectIn(viewLifecycleOwner) { bottomButtonsContainer.isVisible = it }
    }

    override fun onResult(action: SelectAddImageResultAction) {
        viewModel.onAddImageResult(action)
    }

    private fun updateScrollProgress() = with(viewBinding) {
        val total = rootLayout.height
        val visible = nsvScroll.height
        // Content shorter than the viewport would give a negative travel; clamping to 0 routes it
        // to the zero-progress branch.
        val travel = max(0, total - visible)
        // Percent of the scrollable distance covered, truncated. Example: rootLayout 3000 px,
        // nsvScroll 1000 px, so travel is 2000; scrollY 500 gives 25. Zero travel yields 0 rather
        // than dividing by zero.
        val progressPercent = if (travel > 0) ((nsvScroll.scrollY * 100f) / travel).toInt() else 0
        sbScroll.progress = progressPercent
    }

    private fun fitTopContainer() {
        val binding = viewBinding
        binding.flTopContainer.updateLayoutParams {
            val secondaryHeight = binding.toolbar.height
            val mainHeight = binding.tbPreview.height
            val topInset = maxOf(secondaryHeight, mainHeight)
            // The top container fills the scroll viewport minus the taller toolbar. Example:
            // nsvScroll 800 px, toolbars 56 and 64 px, height becomes 736.
            height = binding.nsvScroll.height - topInset
        }
    }

    private fun bindPhoto(
        photo: ProfileViewModel.Photo,
        view: ImageView,
    ) {
        // With no photo id, any pending Glide request for this view is cancelled so a late result
        // cannot overwrite it, then the image is cleared.
        if (photo.photoId.isNullOrEmpty()) {
            Glide.with(this)
                .clear(view)
            view.setImageDrawable(null)
        } else {
            view.scaleType = ImageView.ScaleType.CENTER
            Glide.with(this)
                .load(imageManager.buildHeader(photo.userId, photo.photoId))
                .placeholder(R.drawable.animated_image_placeholder)
                .run { if (photo.isBlocked) transform(GlideCircleTransformation(15, 4)) else this }
                .listener(ProfileImageLoadListener(view))
                .into(view)
        }
    }

    companion object {
        private const val MARGIN = 10
    }
}
