/*
 * Shows a swipeable stack of profile cards with a toolbar that holds an avatar, a notification
 * badge and a money view, all driven by HotViewModel. Paged items go from viewModel.items into the
 * adapter. The adapter's load state goes back to the view model, and hasLoadError switches between
 * the error view and the stack. Card-stack callbacks report drag, appear, swipe and cancel to the
 * view model, and its events flow drives navigation, toasts and scrolling. Injection must finish
 * in onAttach before viewModel is first read, and cardStackLayoutManager must be set in
 * onViewCreated before currentCard is used.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.agreement.di.ActionRouter1
import app.domain.contracts.ProfileTextBuilder
import app.presentation.actions.ViewActionRunner
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.util.findNavControllerOrNull
import app.viewmodel.ScreenViewModel
import badge.AttachBadgeRunnable
import base.LayoutFragment
import binding.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import com.vellazo.dating.chat.to.meet.hot.databinding.FragmentHotBinding
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import hot.di.HotFragmentResultListener
import hot.di.ScrollToNextRunnable
import hot.ui.HotAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class HotFragment : LayoutFragment(R.layout.fragment_hot) {

    /**
     * Filled by sharedViewModel.store.injectHot in onAttach; the viewModel delegate reads it only
     * on first access, so viewModel must not be touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HotViewModel>

    @Inject
    lateinit var sharedAdapter: ProfileTextBuilder

    /**
     * The owner lambda scopes the view model to this fragment, so it outlives view recreation.
     */
    internal val viewModel: HotViewModel by viewModels({ this }) { viewModelFactory }
    private val sharedViewModel: ScreenViewModel by viewModels()
    /**
     * Binds to requireView(), so it is usable only from onViewCreated until super.onDestroyView.
     */
    private val viewBinding: FragmentHotBinding by viewBinding { fragment ->
        FragmentHotBinding.bind(fragment.requireView())
    }

    /**
     * Lazily built once per fragment, not per view, so paged data survives view recreation; each
     * new cardStackView gets this same instance.
     */
    internal val adapter by lazy { HotAdapter(sharedAdapter) }

    // Item currently on top of the card stack, if loaded.
    internal val currentCard
        get() = adapter.snapshot().getOrNull(cardStackLayoutManager.topPosition)

    /**
     * Reassigned on every onViewCreated; currentCard reads topPosition from it, and for a top
     * position of 3 with a five-item snapshot it returns item 3, while a three-item snapshot gives
     * null.
     */
    internal lateinit var cardStackLayoutManager: CardStackLayoutManager
    /**
     * Null outside the view's lifetime, which is why the badge collectors use safe calls.
     */
    private var badgeDrawable: BadgeDrawable? = null

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields exist before any lifecycle code reads
        // them.
        sharedViewModel.store.injectHot(this)
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Registered once per fragment instance in onCreate, not per view, for results sent under
        // this key.
        setFragmentResultListener(
            "REQUEST_KEY_PROFILE",
            HotFragmentResultListener(this)
        )
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the toolbar binding is still reachable, then the
        // reference is dropped so the drawable is not kept past the view.
        BadgeUtils.detachBadgeDrawable(badgeDrawable, viewBinding.toolbar, R.id.notification_action)

        badgeDrawable = null

        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            // Returns true for every menu item, so all clicks are consumed even when only the
            // notification item acts.
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.notification_action)
                    viewModel.navigateToProfile()
                true
            }

            // Avatar: my profile (ActionRouter1 kind 2); add coins: the shop (ViewActionRunner kind 1).
            ivAvatar.setDebouncedClickListener(ActionRouter1(this@HotFragment, 2))

            // Posting the attach defers it until after onViewCreated returns.
            badgeDrawable = BadgeDrawable.create(requireContext()).apply {
                setVerticalOffset(dpToPx(10))
                toolbar.post(AttachBadgeRunnable(toolbar, this))
            }

            mvMoney.onAddCoinClickListener = ViewActionRunner(this@HotFragment, 1)

            // onCardAppeared passes both the new position and the card now on top, which the view
            // model can keep to restore the stack later.
            cardStackLayoutManager = CardStackLayoutManager(
                requireContext(),
                object : CardStackListener {
                    override fun onCardRewound() = Unit

                    override fun onCardDragging() = viewModel.setSwipeCard(currentCard)

                    override fun onCardDisappeared() = Unit

                    override fun onCardAppeared(position: Int) =
                        viewModel.updateAvailablePositions(position = position, card = currentCard)

                    override fun onCardSwiped(direction: Direction) = viewModel.onCardSwiped(direction)

                    override fun onCardCanceled() = viewModel.clearSwipeCard()
                }).apply {
                // Only left and right swipes count, vertical scrolling is off and two cards are
                // drawn at once.
                directions = Direction.HORIZONTAL
                canScrollVertical = false
                visibleCount = 2
            }

            cardStackView.apply {
                layoutManager = cardStackLayoutManager
                adapter = this@HotFragment.adapter
                // With no item animator, list updates apply without RecyclerView's default change
                // animations.
                itemAnimator = null
            }

            // The retry outcome returns through loadStateFlow, updateLoadState and hasLoadError,
            // which hides the error view again on success.
            evError.onRetryListener = { adapter.retry() }

            // collectLatest cancels the previous submitData when a new PagingData arrives, since
            // submitData suspends while its data is active.
            collectLatestIn(viewModel.items, viewLifecycleOwner, adapter::submitData)

            // Plain collect, not latest, so every event is handled in arrival order.
            collectIn(
                viewModel.events
                    .onEach {
                        // NavigateTo skips silently when no controller is found, whereas
                        // NavigateToProfile uses findNavController, which throws in that case.
                        when (it) {
                            // Moves the stack back to the previous card.
                            is HotNavigation.Back ->
                                (cardStackView.layoutManager as? CardStackLayoutManager)?.let { manager ->
                                    cardStackView.smoothScrollToPosition(manager.topPosition - 1)
                                }

                            is HotNavigation.NavigateTo ->
                                findNavControllerOrNull()?.navigate(it.navDirections)

                            is HotNavigation.NavigateToProfile ->
                                findNavController().navigate(it.navDirections)

                            is HotNavigation.ShowError -> showErrorToast(it.errorMessage)

                            is HotNavigation.ShowSettings -> cardStackView
                                .post(
                                    ScrollToNextRunnable(
                                        this@HotFragment,
                                        it,
                                        this@with
                                    )
                                )
                        }
                    }, viewLifecycleOwner
            )

            // The placeholder shows until the image loads, and the image is cropped to a circle.
            collectLatestIn(viewModel.profileImage, viewLifecycleOwner) {
                Glide.with(requireContext()).load(it)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .circleCrop()
                    .into(ivAvatar)
            }

            // The coin balance is the money view's number, the money-reaction percentage its
            // progress.
            collectLatestIn(viewModel.settings, viewLifecycleOwner) {
                mvMoney.balance = it
            }

            collectLatestIn(viewModel.moneyReactions, viewLifecycleOwner) {
                mvMoney.progress = it
            }

            // The count and the visibility come from separate flows, so the number can update
            // while the badge is hidden.
            collectLatestIn(viewModel.badgeNumber, viewLifecycleOwner) {
                badgeDrawable?.setNumber(it)
            }

            collectLatestIn(viewModel.hasBadge, viewLifecycleOwner) {
                badgeDrawable?.setVisible(it)
            }

            // The view model turns raw paging load states into the hasLoadError flow collected
            // below.
            collectLatestIn(adapter.loadStateFlow, viewLifecycleOwner) {
                viewModel.updateLoadState(it)
            }

            // Exactly one of the error view and the card stack is visible at any time.
            collectLatestIn(viewModel.hasLoadError, viewLifecycleOwner) {
                evError.isVisible = it
                cardStackView.isVisible = !it
            }

            // Restore the top position kept by the view model.
            cardStackLayoutManager.topPosition = viewModel.availablePositions.value
        }
    }
}
