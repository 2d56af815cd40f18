/*
 * Runs a chat screen by wiring the message list, input field, toolbar, profile strip and buttons
 * to ChatViewModel, forwarding clicks and fragment or activity results into it, and drawing its
 * flows back onto the bound views. Control goes one way: views call view-model methods, and the
 * flows collected at the end of onViewCreated push state into the adapters and views. A global
 * layout listener on the activity's decor view estimates whether the soft keyboard is open and
 * stores that flag in the view model. Injection in onAttach must come before chatViewModel is
 * first read, and onDestroyView undoes the listener and helper set up in onViewCreated.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.LayoutFragment
import binding.fragmentViewBinding
import app.chatui.ChatFragmentArgs
import app.chatui.ToolbarScrollController
import app.domain.contracts.ProfileTextBuilder
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import app.ui.adapter2.DateHeaderDecoration
import app.dialog.SelectImageDialog
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.photos.list.ProfilePhotosAdapter
import app.ui.common.SpacingItemDecoration
import viewmodel.session.SessionViewModel

class ChatFragment : LayoutFragment(R.layout.fragment_chat), SelectImageDialog.ResultListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    @Inject
    lateinit var viewModelFactory: ChatViewModel.ChatViewModelFactory.Creator

    /**
     * Exists only between onViewCreated and onDestroyView; it is destroyed and set back to null
     * with the view.
     */
    var scrollKeyboardHelper: ToolbarScrollController? = null

    @Inject
    lateinit var imageManager: ProfileTextBuilder

    /**
     * Read when chatViewModel is first created, to build its factory.
     */
    val navArgs: ChatFragmentArgs by navArgs()

    /**
     * The viewModels delegate is lazy, so viewModelFactory must already be injected by the time
     * this is first read.
     */
    val chatViewModel: ChatViewModel by viewModels {
        ChatViewModel.provideFactory(viewModelFactory, navArgs)
    }

    val parentViewModel: SessionViewModel by viewModels()

    val viewBinding by fragmentViewBinding(FragmentChatBinding::bind)

    /**
     * Result launchers must be registered while the fragment is being initialised, which is why
     * they are property initialisers. GetContent gives a null uri when the picker is cancelled,
     * and that null is passed on unchanged.
     */
    val getContentLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            chatViewModel.onImageSelected(uri)
        }

    /**
     * TakePicture only returns a success flag, so the image location is read back from
     * pendingPhotoUri on the view model. Nothing is forwarded when capture fails or is cancelled.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                chatViewModel.onImageSelected(chatViewModel.pendingPhotoUri)
            }
        }

    override fun onAttach(context: Context) {
        // Runs before the base attach and before any use of the injected fields.
        parentViewModel.repository.injectChat(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("CHAT_COMPLAINT_REQUEST_KEY") { _, bundle ->
            chatViewModel.onComplaintResult(bundle)
        }

        setFragmentResultListener("REQUEST_KEY_PHOTO") { _, bundle ->
            chatViewModel.onPhotoResult(bundle)
        }

        setFragmentResultListener("REQUEST_KEY_CHAT_GIFT") { _, bundle ->
            parentFragmentManager.clearFragmentResult("REQUEST_KEY_CHAT_GIFT")

            chatViewModel.onGiftResult(bundle)
        }

        setFragmentResultListener("REQUEST_KEY_CHAT_WATCH_DIALOG") { _, _ ->
            chatViewModel.onWatchVideoResult()
        }
    }

    override fun onDestroyView() {
        viewBinding.run {
            scrollKeyboardHelper?.destroy()
            scrollKeyboardHelper = null

            // The decor view outlives this view. Without removing the listener, every later layout
            // pass would still call back into this fragment, and each onViewCreated would add one
            // more listener.
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this@ChatFragment)

            // Drops the read-position listener, which holds a layout manager belonging to the
            // destroyed view.
            rvMessages.clearOnScrollListeners()
        }

        super.onDestroyView()
    }

    override fun onGlobalLayout() {
        val activity = requireActivity()
        val view = activity.window.decorView.rootView

        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)

        val screenHeight: Int = view.rootView.height

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight: Int = screenHeight - r.bottom
        // The keyboard counts as open when the covered strip is more than 15% of the root height.
        // For example, with a height of 2000 and r.bottom at 1400, 600 is greater than 300, so it
        // is open. With r.bottom at 1900, 100 is not greater than 300, so it is closed.
        val isKeyboardOpen = keypadHeight > screenHeight * 0.15
        chatViewModel.isKeyboardOpened = isKeyboardOpen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with the removal in onDestroyView. After this call, onGlobalLayout runs on every
        // layout pass of the window.
        requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this@ChatFragment)

        toolbar.setNavigationOnClickListener { chatViewModel.back() }
        toolbar.setOnMenuItemClickListener(ChatMenuListener(this@ChatFragment))

        ivAvatar.setDebouncedClickListener {
            chatViewModel.openProfile()
        }

        ibSend.setDebouncedClickListener {
            chatViewModel.onSendClicked()
        }

        ibGift.setDebouncedClickListener {
            chatViewModel.navigateToGifts()
        }

        ibImage.setDebouncedClickListener {
            chatViewModel.onImageClicked()
        }

        ctvTimer.setDebouncedClickListener {
            chatViewModel.openChest()
        }

        ctvTimer.onCloseClick = TimerCloseReference(chatViewModel)

        evError.onRetryListener = {
            chatViewModel.retry()
        }

        val photoAdapter = ProfilePhotosAdapter(imageManager)
        rvProfile.run {
            adapter = photoAdapter
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration(dpToPx(8)))
        }

        val adapter = MessageAdapter(imageManager, MessageAdapterReference(chatViewModel))

        // The layout file must give rvMessages a LinearLayoutManager, or this cast throws. The
        // same instance is used by the scroll listener and the messages collector.
        val layoutManager = rvMessages.layoutManager as LinearLayoutManager

        rvMessages.run {
            setHasFixedSize(true)
            this.adapter = adapter
            // Date headers take their label text from the adapter, so the decoration follows
            // whatever list the adapter currently holds.
            addItemDecoration(DateHeaderDecoration(requireContext(), adapter::getRelativeTimeLabel))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Reports the last visible position on every scroll callback.
                    // findLastVisibleItemPosition returns NO_POSITION (-1) when no item is shown.
                    chatViewModel.onEvent(ReadEvent.PositionRead(layoutManager.findLastVisibleItemPosition()))
                }
            })
        }

        edMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(message: Editable?) {
                // A null Editable stores null rather than an empty string.
                chatViewModel.messageText.value = message?.toString()
            }
            override fun beforeTextChanged(message: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(message: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Built after the app bar, list and collapsing toolbar are bound, because it takes all of
        // them. It is torn down in onDestroyView.
        scrollKeyboardHelper = ToolbarScrollController(requireActivity(), appBarLayout, rvMessages, tCollapsing)

        mvMoney.onAddCoinClickListener = { chatViewModel.onAddCoinClicked() }

        ibEmptyClose.setDebouncedClickListener {
            chatViewModel.onEmptyCloseClicked()
        }

        bSayHello.setDebouncedClickListener {
            chatViewModel.onSayHelloClicked()
        }

        bShowMore.setDebouncedClickListener {
            chatViewModel.onShowMoreClicked()
        }

        fabScrollToBottom.onClickListener = chatViewModel::scrollToBottom

        // Each flow below is collected with viewLifecycleOwner, so the binding captured by the
        // lambdas belongs to the current view.
        chatViewModel.effects.collectIn(viewLifecycleOwner) { handleChatEffect(it, this, this@ChatFragment) }
        chatViewModel.errorState.collectIn(viewLifecycleOwner, ErrorStateCollector(this)::emit)
        chatViewModel.profileItems.collectIn(viewLifecycleOwner) { ItemsUpdater(it, photoAdapter) }
        chatViewModel.profileName.collectIn(viewLifecycleOwner) { TitleBinder(it, this) }
        chatViewModel.onlineIcon.collectIn(viewLifecycleOwner) { CountBinder(it, this) }
        // A null photo URL skips loading, so the avatar keeps whatever image it already had.
        chatViewModel.profilePhoto.collectIn(viewLifecycleOwner) { url -> url?.let { AvatarLoader(it, this@ChatFragment, this) } }
        chatViewModel.subtitle.collectIn(viewLifecycleOwner) { toolbar.subtitle = it }
        // The layout manager is passed along with each new message list.
        chatViewModel.messages.collectIn(viewLifecycleOwner) { onViewCreatedLambda23(adapter, this@ChatFragment, layoutManager, it) }
        chatViewModel.isSendEnabled.collectIn(viewLifecycleOwner) { onViewCreatedLambda24(this, it) }
        chatViewModel.sendIcon.collectIn(viewLifecycleOwner) { onViewCreatedLambda25(this, it) }
        chatViewModel.canScrollToBottomFlow.collectIn(viewLifecycleOwner) { onViewCreatedLambda28(this, it) }
        chatViewModel.unreadCount.collectIn(viewLifecycleOwner) { onViewCreatedLambda29(this, it) }
        chatViewModel.isMenuEnabled.collectIn(viewLifecycleOwner) { onViewCreatedLambda30(this, it) }
        chatViewModel.isAddFavoriteVisible.collectIn(viewLifecycleOwner) { onViewCreatedLambda31(this, it) }
        chatViewModel.isRemoveFavoriteVisible.collectIn(viewLifecycleOwner) { onViewCreatedLambda32(this, it) }
        chatViewModel.balanceFlow.collectIn(viewLifecycleOwner) { onViewCreatedLambda33(this, it) }
        chatViewModel.reactionCount.collectIn(viewLifecycleOwner, ProgressCollector(this)::emit)
        // A null timer state returns from the lambda early and leaves the timer view as it was.
        chatViewModel.chestTimerState.collectIn(viewLifecycleOwner) { ChestTimerCollector(this).emit(it ?: return@collectIn) }
        chatViewModel.isChestTimerVisible.collectIn(viewLifecycleOwner, TimerVisibilityCollector(this)::emit)
        chatViewModel.isEmptyVisible.collectIn(viewLifecycleOwner, EmptyVisibilityCollector(this)::emit)
        chatViewModel.isShowMoreVisible.collectIn(viewLifecycleOwner, ShowMoreVisibilityCollector(this)::emit)
    }

    override fun onResult(result: SelectAddImageResultAction) {
        // Callback from SelectImageDialog; the chosen action is forwarded unchanged to the view
        // model.
        chatViewModel.onAddImageResult(result)
    }
}
