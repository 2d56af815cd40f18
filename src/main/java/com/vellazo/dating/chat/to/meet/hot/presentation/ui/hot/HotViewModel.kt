/*
 * Drives a swipeable card stack of user profiles and the toolbar around it. Paged users are merged
 * with the latest reactions, screen state, animation setting and config, and each user becomes a
 * card wired to this model's callbacks. Swipes pass through swipeState: a drag or button stores
 * the card, and onCardSwiped(direction) sends it, logs it, saves it and may navigate. Navigation
 * and animation requests go to the view through one buffered channel, while load states fed back
 * by the view reset the furthest position after each refresh.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot

import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.analytics.Logger2
import app.domain.contracts.ProfileTextBuilder
import hot.di.OnAbuseAction
import hot.di.OnProfileClickAction
import hot.di.OnStartChatAction
import app.hot.di.TextListener
import app.hot.di.UnreadCountSource
import app.settings.SettingsStore
import app.state.DataSource2
import viewactions.ViewActionHandler as ModelActionHandler
import app.ui.callbacks2.SwitchedSupplier0
import app.ui.callbacks2.ViewActionHandler
import app.usecase.ProfileChangesUseCase as GetProfileChangesAsFlowUseCase
import app.usecase.GetUsersAsFlowUseCase
import app.wiring.ActionLambda1
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.IsMatchProfileUseCase
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.SetHotUseCase
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation.NavigateTo
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation.NavigateToProfile
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation.ShowSettings
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import hot.ui.HotListItem
import hot.ui.HotListItem.HotItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import navigation.NavActions

class HotViewModel(
    internal val hotNavigationManager: NavActions,
    internal val settingStore: SettingsStore,
    private val imageManager: ProfileTextBuilder,
    private val setHotUseCase: SetHotUseCase,
    getUsersAsFlowUseCase: GetUsersAsFlowUseCase,
    getProfileChangesAsFlowUseCase: GetProfileChangesAsFlowUseCase,
    moneyReactionManager: UnreadCountSource,
    internal val analytics: Logger2,
    private val isMatchProfileUseCase: IsMatchProfileUseCase,
    internal val adReactionManager: TextListener,
    private val configManager: DataSource2,
) : BaseViewModel() {

    /**
     * Wraps the card so that a null state (no drag) differs from a drag whose card is null;
     * onCardSwiped(direction) ignores both.
     */
    private data class Swipe(val item: HotListItem?)

    private val swipeState = MutableStateFlow<Swipe?>(null)

    private data class State(val maxAvailablePosition: Int = 0, val hotLimitNumber: Long = 0)

    /**
     * The buffer lets trySend hand over events without suspending, and receiveAsFlow gives each
     * event to one collector only.
     */
    internal val eventChannel = Channel<HotNavigation>(Channel.BUFFERED)
    val events: Flow<HotNavigation> = eventChannel.receiveAsFlow()

    // The channel under the name the R8 lambdas use.
    internal val effects get() = eventChannel

    private val availablePositionState = MutableStateFlow(0)
    val availablePositions = availablePositionState.asStateFlow()

    private val viewState = MutableStateFlow(State())
    /**
     * cachedIn keeps loaded pages in viewModelScope, so combine can reuse them instead of
     * reloading from the source.
     */
    private val cachedUsers = getUsersAsFlowUseCase.invoke(GetUsersAsFlowUseCase.Param())
        .cachedIn(viewModelScope)

    /**
     * Any change in the five sources rebuilds every card. A reaction recorded in this session wins
     * over the stored isLiked flag.
     */
    val items: Flow<PagingData<HotListItem>> = combine(
        cachedUsers,
        getProfileChangesAsFlowUseCase.invoke(Unit),
        viewState,
        settingStore.getShouldShowPulseAnimationHotFlow(),
        configManager.getStateFlow()
    ) { data, selection, viewState, isPremium, config ->
        data.map<_, HotListItem> { userHot ->
            val reactionType = selection.value.entries[userHot.profileInfo.userId]
                ?: if (userHot.profileInfo.isLiked) ReactionType.LIKE else ReactionType.NOTHING

            // The merged callback classes are (Any?) -> Any?; each slot adapts one to its type.
            val onBack = SwitchedSupplier0(this, 3)
            // These handlers are built once per card, and the lambdas below forward to them.
            val onDislike = ModelActionHandler(this, 3)
            val onLike = ViewActionHandler(this, 5)
            // minAvailablePosition is one below the furthest position reached: with
            // maxAvailablePosition 5 it is 4. The timestamp is read anew on each rebuild.
            HotItem(
                hot = userHot,
                reactionType = reactionType,
                minAvailablePosition = viewState.maxAvailablePosition - 1,
                timestamp = System.currentTimeMillis(),
                shouldShowAnimation = isPremium,
                onItemClickListener = OnProfileClickAction(this, userHot),
                onBackClicked = { onBack() },
                onDislikeClicked = { onDislike(it) },
                onLikeClicked = { onLike(it) },
                onChatClicked = OnStartChatAction(
                    this@HotViewModel,
                    isPremium,
                    userHot
                ),
                onComplainClicked = OnAbuseAction(this@HotViewModel, userHot)
            )
        }.filter {
            // Cards already liked, or whose publicId is in the seen set, are dropped. With HotItem
            // as the only branch, no other item type is checked.
            when (it) {
                is HotItem -> it.reactionType != ReactionType.LIKE &&
                    it.hot.profileInfo.publicId !in selection.value.seen
            }
        }
    }

    /**
     * Emits null while there is no user, so the view gets no avatar URL until one is stored.
     */
    val profileImage: Flow<String?> = settingStore.getUserFlow()
        .map { user -> user?.let { imageManager.buildAvatarUrl(it.profile) } }

    val settings = settingStore.getBalanceFlow()
    val moneyReactions = moneyReactionManager.getUnreadCount()
    /**
     * Sums the three counters, for example 2 likes, 3 unread and 1 visit give 6. hasBadge is then
     * true for any total above zero.
     */
    val badgeNumber = combine(
        settingStore.getLikedCountFlow(),
        settingStore.getUnreadMessageCountFlow(),
        settingStore.getVisitCountFlow()
    ) { likes, unread, chest -> likes + unread + chest }
    val hasBadge = badgeNumber.map { it > 0 }

    private val loadStates = MutableStateFlow<CombinedLoadStates?>(null)
    /**
     * Stays false until the view reports load states, because the first value is null.
     */
    val hasLoadError = loadStates.map { it?.refresh is LoadState.Error }

    init {
        // Only changes of the refresh state pass, so the reset below runs once for each refresh
        // that finishes, not for every append update.
        loadStates.map { it?.refresh }
            .distinctUntilChanged()
            .onEach { refresh ->
                if (refresh is LoadState.NotLoading) {
                    // Starting over at State() sets the furthest position back to 0 for the newly
                    // loaded list.
                    viewState.update { State() }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Toolbar notification item: opens the notifications (matches) screen.
     */
    fun navigateToProfile() {
        // The result of trySend is not checked; the event is dropped if the channel does not
        // accept it.
        eventChannel.trySend(NavigateTo(hotNavigationManager.toMatches()))
    }

    fun navigateTo(directions: NavDirections) {
        eventChannel.trySend(NavigateTo(directions))
    }

    // The card being dragged; a drag that ends in a swipe reports it through onCardSwiped.
    fun setSwipeCard(item: HotListItem?) {
        // Replaces any earlier card, so only the most recent drag is sent when the swipe ends.
        swipeState.value = Swipe(item)
    }

    fun clearSwipeCard() {
        swipeState.value = null
    }

    /**
     * A card came to the top: its position is kept for restoring the stack, and once loaded it
     * raises the furthest position reached, which limits Back to one step.
     */
    fun updateAvailablePositions(position: Int, card: HotListItem?) {
        // The position is stored even for an empty slot. Only a loaded card can raise the maximum:
        // from 5, position 3 keeps 5 and position 7 makes it 7.
        availablePositionState.value = position
        if (card != null) {
            viewState.update {
                if (position > it.maxAvailablePosition) it.copy(maxAvailablePosition = position) else it
            }
        }
    }

    fun updateLoadState(states: CombinedLoadStates) {
        loadStates.value = states
    }

    /**
     * The card stack reports a swipe after it has moved past the card, so the item stored when the
     * swipe began is the one sent. A failure is logged and shown as "could not like".
     */
    fun onCardSwiped(direction: Direction) {
        // Returns when nothing was stored or the stored item is not a HotItem. Clearing the state
        // before launching means a second callback for the same swipe sends nothing.
        val swiped = swipeState.value?.item as? HotItem ?: return
        swipeState.value = null
        launch(
            block = { sendSwipeResult(direction, swiped) },
            onError = ActionLambda1(this, 1),
        )
    }

    /**
     * Used by buttons rather than drags: it stores the card so a later onCardSwiped(direction)
     * sends it, then asks the view to run the swipe animation.
     */
    fun onCardSwiped(itemT: HotListItem, direction: Direction) {
        (itemT as? HotItem)?.let {
            // The pulse setting is turned off on the first swipe of a card that still shows the
            // animation.
            if (it.shouldShowAnimation) {
                settingStore.hidePulseAnimationHot()
            }
        }

        swipeState.value = Swipe(itemT)

        // The swipe runs for 200 ms and speeds up as it goes.
        val animation = SwipeAnimationSetting(
            direction = direction,
            duration = 200,
            interpolator = AccelerateInterpolator()
        )

        val flingAnimationItem = ShowSettings(animation)
        eventChannel.trySend(flingAnimationItem)
    }

    // Saves the swipe result; for a right swipe, checks for a match and navigates accordingly.
    suspend fun sendSwipeResult(
        direction: Direction,
        swiped: HotItem
    ) {

        val target = swiped.hot
        val publicId = target.profileInfo.publicId

        // Only Right counts as a like. Left, Top and Bottom are all saved and logged as a dislike.
        val isReal = direction == Direction.Right
        val eventName = if (isReal) "brivoFen_like_swiped" else "brivoFen_dislike_swiped"
        analytics.logEvent(eventName)

        // The reaction is saved before the match check, so the check can see this like.
        setHotUseCase.invoke(
            SetHotUseCase.Param(
                publicId = publicId,
                userId = target.profileInfo.userId,
                isHot = isReal,
                isLiked = target.profileInfo.isLiked

            )
        )

        if (isReal) {
            // A match opens the photos route for that profile, and the send message step is
            // skipped.
            val isMatch = isMatchProfileUseCase.invoke(IsMatchProfileUseCase.Param(publicId))
            if (isMatch) {

                val route = hotNavigationManager.toPhotos(publicId)
                eventChannel.trySend(NavigateTo(route))
            } else {
                // Without a match, the filter route is sent once. The flag is then set to false,
                // so later likes without a match do not navigate.
                if (settingStore.shouldShowSendMessageDialog) {

                    val route = hotNavigationManager.toFilter(publicId)
                    eventChannel.trySend(NavigateToProfile(route))

                    settingStore.shouldShowSendMessageDialog = false
                }

            }
        }
    }

}
