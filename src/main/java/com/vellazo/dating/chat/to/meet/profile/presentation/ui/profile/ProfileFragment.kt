/*
 * Shows one user's profile (photos, text, reaction and action buttons, a coin balance and a
 * toolbar badge) and forwards taps to ProfileViewModel or to the parent search pager. Views are
 * wired once per view in setupViews, which calls setupCollectors to bind the view model's flows to
 * the layout with viewLifecycleOwner and only then calls loadData. One-shot effects arrive on
 * eventFlow and become navigation, fragment results, toasts, or camera and gallery launches whose
 * answers go back to the view model. Scroll position is mirrored into a progress bar through a
 * listener on the activity window's view tree that is added per view and removed in onDestroyView.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.LayoutFragment
import app.chatlist.di.ChatListViewModel
import app.dialog.SelectImageDialog
import app.domain.contracts.ProfileTextBuilder
import app.profile.listeners.ComplaintResultListener
import app.profile.listeners.ProfileFragmentArgs
import app.profile.listeners.ProfileImageLoadListener
import app.profile.listeners.WatchDialogResultListener
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import binding.viewBinding
import chest.model.Listener
import com.bumptech.glide.Glide
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.math.max

class ProfileFragment : LayoutFragment(R.layout.fragment_profile),
    ViewTreeObserver.OnScrollChangedListener,
    SelectImageDialog.ResultListener {

    /**
     * navArgs reads the fragment arguments lazily on first access, so newInstance or the
     * navigation graph must have set them before any member below that reads args is touched.
     */
    internal val args: ProfileFragmentArgs by navArgs()

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected by
     * then. requestKey/resultKeyIsHot become the VM's sourceTag/sourceDetail (SetHotAction).
     */
    internal val viewModel: ProfileViewModel by viewModels {
        viewModelFactory.createViewModel(args.publicId, args.buttonMode, args.requestKey, args.resultKeyIsHot, resources)
    }

    /**
     * Scoped to this fragment by viewModels(). It is read in onAttach only to reach the component
     * that performs injection.
     */
    private val chatListViewModel: ChatListViewModel by viewModels()

    @Inject
    lateinit var viewModelFactory: ProfileViewModel.ViewModelFactory.AssistedFactory

    private val viewBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Exists only while the view does: created in setupViews, then detached and cleared in
     * onDestroyView so the old toolbar is not kept.
     */
    private var badgeDrawable: BadgeDrawable? = null

    @Inject
    lateinit var profileTextBuilder: ProfileTextBuilder

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Whatever list the contract returns, including an empty one
     * when nothing is picked, is passed on unchanged.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        viewModel.onImageSelected(uris)
    }
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        // The camera wrote into the temp file made for it; only a taken picture is uploaded.
        val uri = viewModel.addImageResultUri
        if (isSuccess && uri != null) {
            viewModel.onImageSelected(listOf(uri))
        }
    }

    override fun onAttach(context: Context) {
        // Members are injected by the component kept in the fragment-scoped view model
        chatListViewModel.component.inject(this)
        // Injection happens before super.onAttach, so viewModelFactory and profileTextBuilder are
        // set before any later lifecycle step can reach viewModel or showPhoto.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The complaint screen answers under this key once the report is sent.
        setFragmentResultListener("REQUEST_KEY_COMPLAINT", ComplaintResultListener(this))
        // The watch-video dialog answers here after the ad; the photos are bought again.
        setFragmentResultListener("REQUEST_KEY_PROFILE_WATCH_DIALOG", WatchDialogResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
    }

    override fun onDestroyView() {
        val binding = viewBinding
        // Detached from the same toolbar it was posted onto in setupViews; nulling the field makes
        // a second call a no-op on the badge.
        BadgeUtils.detachBadgeDrawable(badgeDrawable, binding.toolbar)
        badgeDrawable = null
        // The listener sits on the activity's decor view, which outlives this view, so without
        // removal the window tree would keep calling into the fragment after its view is gone.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(this)
        super.onDestroyView()
    }

    override fun onScrollChanged() {
        // The window-wide listener fires for any scroll in the activity, possibly when this
        // fragment has no view, and updateScrollProgress reads the binding.
        if (view == null) return
        updateScrollProgress()
    }

    private fun setupViews(binding: FragmentProfileBinding) = with(binding) {
        // All three menu items open the same complaint screen. Returning true marks every item as
        // handled, including ones with no branch.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_send_complain, R.id.action_report_profile, R.id.action_block -> openComplaint()
            }
            true
        }
        tbPreview.setNavigationOnClickListener { onBackClicked() }
        ibBack.setDebouncedClickListener { onBackClicked() }
        ibFullscreen.setDebouncedClickListener { viewModel.openPhotoViewer(0) }
        // Previous and next availability comes from the navigation args and is set only here, once
        // per view; the search pager (the parent) turns the pages.
        sbPrevious.isEnabled = args.isPreviousButtonEnabled
        // If the parent is not a Listener, the tap does nothing. Previous maps to
        // onSecondaryAction and next to onPrimaryAction.
        sbPrevious.setDebouncedClickListener { (parentFragment as? Listener)?.onSecondaryAction() }
        sbNext.isEnabled = args.isNextButtonEnabled
        sbNext.setDebouncedClickListener { (parentFragment as? Listener)?.onPrimaryAction() }
        sbLike.setDebouncedClickListener { viewModel.onLikeClicked() }
        sbDefaultLike.setDebouncedClickListener { viewModel.onLikeClicked() }
        sbChat.setDebouncedClickListener { viewModel.startChat() }
        sbDefaultChat.setDebouncedClickListener { viewModel.startChat() }
        sbHotChat.setDebouncedClickListener { viewModel.startChat() }
        sbNotHot.setDebouncedClickListener { viewModel.setHot(false) }
        sbHot.setDebouncedClickListener { viewModel.setHot(true) }
        sbPreviewAddPhoto.setDebouncedClickListener { SelectImageDialog.show(childFragmentManager) }
        sbPreviewEdit.setDebouncedClickListener { navigate(viewModel.profileNavigationManager.toHelp()) }
        bComplain.setDebouncedClickListener { openComplaint() }
        ivFirst.setDebouncedClickListener { viewModel.openPhotoViewer(0) }
        ivSecond.setDebouncedClickListener { viewModel.openPhotoViewer(1) }
        ivThird.setDebouncedClickListener { viewModel.openPhotoViewer(2) }
        ivThirdSingle.setDebouncedClickListener { viewModel.openPhotoViewer(2) }
        ivFourth.setDebouncedClickListener { viewModel.openPhotoViewer(3) }
        ivAvatar.setDebouncedClickListener { navigate(viewModel.profileNavigationManager.toHome()) }
        mvMoney.onAddCoinClickListener = { navigate(viewModel.profileNavigationManager.toFilters()) }
        ubvBlock.onOpenClicked = { viewModel.purchaseProfile() }
        ubvBlock.onAddPhotoClicked = { SelectImageDialog.show(childFragmentManager) }

        // The badge is offset MARGIN dp downward. Attaching is posted so it runs after the current
        // layout pass, when the toolbar has its bounds.
        badgeDrawable = BadgeDrawable.create(requireContext()).apply {
            setVerticalOffset(dpToPx(MARGIN))
            val toolbar = viewBinding.toolbar
            toolbar.post {
                BadgeUtils.attachBadgeDrawable(this, toolbar)
            }
        }

        // Disabled so it cannot be dragged; it only shows the value updateScrollProgress writes.
        sbScroll.isEnabled = false

        activity?.window?.decorView?.viewTreeObserver?.addOnScrollChangedListener(this@ProfileFragment)

        nsvScroll.doOnPreDraw { nsvScroll.post(ProfileScrollRunnable(nsvScroll, this@ProfileFragment)) }
        // doOnLayout runs once after the next layout, or at once if the view is already laid out,
        // so onScrollViewReady reads real heights rather than zeros.
        nsvScroll.doOnLayout { onScrollViewReady(this@ProfileFragment) }

        setupCollectors(binding)

        // Loading starts only after every collector is attached.
        viewModel.loadData()
    }

    private fun setupCollectors(binding: FragmentProfileBinding) = with(binding) {
        // Each collection is given viewLifecycleOwner rather than the fragment, so it follows this
        // view, which setupViews recreates on each onViewCreated.
        val owner = viewLifecycleOwner
        val state = viewModel.state
        viewModel.userPlaceholder.collectIn(owner, ProfileOnViewCreated29(binding))
        // The has-photo flag is inverted before binding.
        HasPhotoFlow(viewModel.photoStateFlow).map { !it }.collectIn(owner, ProfileOnViewCreated30(binding))
        ProfileViewModelSpecialMap7(state).filterNotNull().collect(owner, ProfileFragmentOnViewCreated45(binding))
        ProfileViewModelSpecialMap9(state).collect(owner, ProfileFragmentOnViewCreated46(binding))
        state.collectIn(owner) { bindProfileInfo(binding, it) }
        // A null summary is bound as an empty string.
        LookingForSummaryFlow(state, resources).map { it.orEmpty() }.collect(owner, ProfileFragmentOnViewCreated42(binding))

        viewModel.photoStateFlow.collectIn(owner) { bindFirstPhoto(binding, it) }
        viewModel.secondPhoto.collectIn(owner) { bindSecondPhoto(binding, it) }
        HasPhotoFlow(viewModel.secondPhoto).collectIn(owner) { bindSecondPhotoVisible(binding, it) }
        viewModel.thirdPhoto.collectIn(owner) { bindThirdPhoto(binding, it) }
        viewModel.fourthPhoto.collectIn(owner) { bindFourthPhoto(binding, it) }
        viewModel.thirdSinglePhoto.collectIn(owner) { bindThirdSinglePhoto(binding, it) }
        viewModel.isThirdSingleVisible.collectIn(owner) { bindCheckIconVisible(binding, it) }
        viewModel.isFooterPhotoVisible.collect(owner, ProfileFragmentOnViewCreated41(binding))
        ExtraPhotoCountFlow(state).collect(owner, ProfileFragmentOnViewCreated43(binding, this@ProfileFragment))
        PositiveCountFlow(ExtraPhotoCountFlow(state)).collect(owner, ProfileFragmentOnViewCreated44(binding))

        // The upload block covers the footer photos while they are blocked.
        combine(viewModel.isFooterPhotoVisible, viewModel.isPhotoBlocked) { visible, blocked ->
            SecondPhotoBlockVisibleCheck()(visible, blocked)
        }.collectIn(owner) { bindUploadBlock(binding, it) }
        viewModel.photoBlockPrice.collectIn(owner) { bindUploadPrice(binding, it) }

        LikeIconFlow(viewModel.reactionType).collect(owner, ProfileFragmentOnViewCreated47(binding))
        LikeIconAltFlow(viewModel.reactionType).collect(owner, ProfileFragmentOnViewCreated48(binding))
        DislikeIconFlow(viewModel.reactionType).collect(owner, ProfileFragmentOnViewCreated49(binding))
        LikeIconFlow(viewModel.reactionType).collect(owner, ProfileFragmentOnViewCreated50(binding))

        viewModel.isSearchMode.collect(owner, ProfileFragmentOnViewCreated51(binding))
        viewModel.isHotMode.collectIn(owner) { gHotButtons.isVisible = it }
        viewModel.isDefaultMode.collectIn(owner) { gDefaultButtons.isVisible = it }
        // Exactly one of the two toolbars is shown: tbPreview in preview mode and toolbar
        // otherwise.
        viewModel.isPreviewMode.collectIn(owner) { isPreview ->
            gPreviewButtons.isVisible = isPreview
            tbPreview.isVisible = isPreview
            toolbar.isVisible = !isPreview
        }

        // Glide.with(this) ties the request to the fragment's lifecycle. A null URL shows the
        // placeholder, circle-cropped like the photo.
        viewModel.userImageFlow.collectIn(owner) { url ->
            Glide.with(this@ProfileFragment)
                .load(url)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(ivAvatar)
        }
        viewModel.premiumStatus.collectIn(owner) { balance -> mvMoney.balance = balance }
        // A null count hides the badge. Any other value is shown as its number.
        viewModel.badgeFlow.collectIn(owner) { count ->
            badgeDrawable?.isVisible = count != null
            if (count != null) badgeDrawable?.number = count
        }

        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    ProfileViewEffect.Back -> findNavController().popBackStack()
                    is ProfileViewEffect.ShowScreen -> navigate(event.navDirections)
                    is ProfileViewEffect.ShowFullScreen -> navigate(event.navDirections)
                    is ProfileViewEffect.TakePictureFromCamera -> cameraLauncher.launch(event.uri)
                    is ProfileViewEffect.SelectImageFromGallery -> galleryLauncher.launch(event.input)
                    is ProfileViewEffect.ShowMessage -> showErrorToast(event.errorMessage)
                    is ProfileViewEffect.CloseScreenWithResult -> {
                        // The result is set before popping, so the screen underneath, registered
                        // under event.requestKey, receives it when it resumes.
                        setFragmentResult(event.requestKey, event.bundle)
                        findNavController().popBackStack()
                    }
                    // These effects need no action from the view.
                    ProfileViewEffect.Done, ProfileViewEffect.Cancel -> Unit
                }
            }
            .observeIn(owner)
    }

    private fun onBackClicked() {
        // The event name is chosen from three by the current button mode, and it is logged before
        // navigation.
        viewModel.analytics.logEvent(
            viewModel.pickByButtonMode("search_UserProfile_Back", "brivofen_UserProfile_Back", "userprofile_Back")
        )
        // Back goes through the same event channel the view model uses, so the pop is handled in
        // one place in setupCollectors. trySend does not suspend the click handler.
        viewModel._eventFlow.trySend(ProfileViewEffect.Back)
    }

    private fun openComplaint() {
        // The key must match the one registered in onCreate, or ComplaintResultListener never
        // hears back.
        navigate(viewModel.profileNavigationManager.toReport(viewModel.publicId, "REQUEST_KEY_COMPLAINT"))
    }

    private fun navigate(directions: androidx.navigation.NavDirections) {
        findNavController().navigate(directions)
    }

    /**
     * A two-argument overload, distinct from Flow's own collect, so FlowCollector objects can be
     * run through collectIn with the view's owner.
     */
    private fun <T> kotlinx.coroutines.flow.Flow<T>.collect(
        owner: androidx.lifecycle.LifecycleOwner,
        collector: kotlinx.coroutines.flow.FlowCollector<T>,
    ) = collectIn(owner) { collector.emit(it) }

    override fun onResult(action: SelectAddImageResultAction) {
        // The choice from the SelectImageDialog shown in childFragmentManager is passed to the
        // view model unchanged.
        viewModel.onAddImageResult(action)
    }

    private fun updateScrollProgress() = with(viewBinding) {
        val total = clScrollContent.height
        val visible = nsvScroll.height
        // Travel is how far the content can scroll. Content 2000 px tall in an 800 px viewport
        // gives 1200, and scrollY 300 gives 300*100/1200 = 25 percent. Content shorter than the
        // viewport gives 0 travel and 0 percent, with no division.
        val travel = max(0, total - visible)
        val progressPercent = if (travel > 0) ((nsvScroll.scrollY * 100f) / travel).toInt() else 0
        sbScroll.progress = progressPercent
    }

    private fun fitTopContainer() {
        val binding = viewBinding
        // The top container fills the scroll view's height minus the taller toolbar, whichever one
        // is visible. With a 1800 px scroll view and toolbars of 150 and 0, height becomes 1650.
        binding.flTopContainer.updateLayoutParams {
            val secondaryHeight = binding.toolbar.height
            val mainHeight = binding.tbPreview.height
            val topInset = maxOf(secondaryHeight, mainHeight)
            height = binding.nsvScroll.height - topInset
        }
    }

    /**
     * Loads the photo into the view; a blocked photo is shown blurred. With no photo id, any
     * pending Glide request for this view is cancelled so a late result cannot overwrite it.
     */
    fun showPhoto(view: ImageView, photo: ProfileViewModel.Photo?) {
        // A null photo and a null or empty id both take the clearing branch.
        val photoId = photo?.photoId
        if (photoId.isNullOrEmpty()) {
            Glide.with(this)
                .clear(view)
            view.setImageDrawable(null)
        } else {
            // CENTER applies while the placeholder shows; ProfileImageLoadListener receives the
            // view.
            view.scaleType = ImageView.ScaleType.CENTER
            Glide.with(this)
                .load(profileTextBuilder.buildPhotoUrl(photo.userID, photoId))
                .placeholder(R.drawable.animated_image_placeholder)
                .run { if (photo.isBlocked) transform(BlurTransformation(15, 4)) else this }
                .listener(ProfileImageLoadListener(view))
                .into(view)
        }
    }

    companion object {
        /**
         * The badge's vertical offset in dp, converted with dpToPx.
         */
        private const val MARGIN = 10

        /**
         * A profile page of the search pager (SEARCH mode): the arguments navArgs reads.
         */
        fun newInstance(
            publicId: String,
            buttonMode: ProfileButtonMode,
            requestKey: String?,
            resultKeyIsHot: String?,
            isPreviousButtonEnabled: Boolean,
            isNextButtonEnabled: Boolean,
        ) = ProfileFragment().apply {
            // bundleOf throws IllegalArgumentException at runtime for a value type a Bundle cannot
            // hold, so ProfileButtonMode must be one it accepts. Null keys are stored as null.
            arguments = bundleOf(
                "publicId" to publicId,
                "buttonMode" to buttonMode,
                "requestKey" to requestKey,
                "resultKeyIsHot" to resultKeyIsHot,
                "isPreviousButtonEnabled" to isPreviousButtonEnabled,
                "isNextButtonEnabled" to isNextButtonEnabled,
            )
        }

        /**
         * Once the scroll view has its size: the scroll progress and the top container's height.
         */
        fun onScrollViewReady(fragment: ProfileFragment) {
            // Called from a doOnLayout callback that may run after the view is destroyed.
            if (fragment.view == null) return
            // Progress is set first so the bar is correct before any scroll happens. Then the top
            // container is resized from the same laid-out heights.
            fragment.updateScrollProgress()
            fragment.fitTopContainer()
        }
    }
}
