package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import app.nav.actions.NavigationActions
import app.ui.adapter2.SwitchEventHandler
import app.analytics.Logger2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.SetLikeUseCase
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.chest.ui.ActionInvoker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import notification.listeners.ChannelEventSender
import notification.listeners.ChatClickHandler
import notification.listeners.ItemClickHandler
import notification.listeners.SetUnreadFlagAction
import notification.profileitem.ProfileItem
import app.settings.SettingsStore
import app.state.DataSource2
import app.navigation3.TabStateController
import app.usecase3.GetNotificationPageUseCase
import app.usecase3.GetPriceUseCase2
import app.usecase3.GetUserMoneyUseCase

class NotificationTabViewModel(
    val analytics: Logger2,
    val settingStore: SettingsStore,
    configManager: DataSource2,
    val notificationNavigationManager: NavigationActions,
    val getNotificationsUseCase: GetNotificationPageUseCase,
    getPriceUseCase: GetPriceUseCase2,
    val purchaseProfileUseCase: GetUserMoneyUseCase,
    val setLikeUseCase: SetLikeUseCase,
    val pageType: PageType,
    tabManager: TabStateController,
) : BaseViewModel(){

    /**
     * Buffered so that sends from the action blocks don't suspend until the buffer fills. With
     * receiveAsFlow, each effect reaches only one collector and is not replayed.
     */
    val eventChannel = Channel<NotificationTabEffect>(Channel.BUFFERED)

    val events = eventChannel.receiveAsFlow()

    val profiles = MutableStateFlow<List<Profile>>(emptyList())

    /**
     * Recomputes the whole list whenever the user, the profile list or the config emits. The
     * config value itself is ignored and only triggers a rebuild, for example to pick up a new
     * price.
     */
    val notificationItems = combine(
        settingStore.getUserFlow(),
        profiles,
        configManager.getStateFlow()
    ) { user, profiles, _ ->
        val price = getPriceUseCase.invoke(PaidActionType.UNBLOCK_LIKED_ME_PROFILE)

        profiles.map { profile ->

            val reactionType = if (profile.isLiked) {
                ReactionType.LIKE
            } else {
                ReactionType.DISLIKE
            }

            // Only profiles on the LIKED page that are not liked can be locked. A null user,
            // profile or purchase list counts as not purchased, so the item stays locked.
            val isProfilePurchased = if (pageType == PageType.LIKED && profile.isLiked.not()) {
                user?.profile?.frontendData?.purchasedProfiles?.contains(profile.userId) == true
            } else {
                true
            }

            // Blur and the locked message icon always follow the purchase state together.
            val isBlurred = !isProfilePurchased
            val isIconBlocked = !isProfilePurchased

            ProfileItem(
                profileBase = profile,
                reactionType = reactionType,
                isIconBlocked = isIconBlocked,
                isBlurred = isBlurred,
                messageIconClicked = ItemClickHandler(
                    isBlocked = isIconBlocked,
                    model = this,
                    profile = profile
                ),
                likeClicked = SetLikeAction(
                    this,
                    profile
                ),
                itemClicked = ChatClickHandler(
                    model = this,
                    profile = profile
                ),
                unblockClicked = UnlockProfileAction(
                    this,
                    profile
                ),
                eventSender = ChannelEventSender(tabManager),
                price = price
            )
        }
    }

    /**
     * These emit on every profiles change, including repeated equal values, because they are plain
     * maps rather than state flows.
     */
    val isEmptyFlow = profiles
        .map { it.isEmpty() }

    val isNotEmptyFlow = profiles
        .map { it.isNotEmpty() }

    val isRefreshing = MutableStateFlow(false)
    val isRefreshingState = isRefreshing.asStateFlow()

    fun refresh(withLoading: Boolean) {
        launchSafely(
            onStart = SetUnreadFlagAction(
                viewModel = this,
                flag = withLoading
            ),
            block = {
                profiles.value = getNotificationsUseCase.invoke(pageType)
            },
            onFinally = ActionInvoker(
                target = this,
                index = 5
            ),
            onError = SwitchEventHandler(
                target = this,
                action = 6
            )
        )
    }

    /**
     * Set only when an unlock purchase fails and cleared when the next unlock starts, so it holds
     * at most the last failed profile.
     */
    var pendingProfile: Profile? = null

    suspend fun setLike(profile: Profile) = SetLikeBlock(this, profile).invoke()

    suspend fun unlockProfile(profile: Profile) = UnlockProfileBlock(this, profile).invoke()

    /** A failed retry of the unlock after the watch-video dialog: logged and shown as a toast. */
    fun onUnlockError(error: Throwable) {
        logging.ErrorLogger.error(error, "Could not unlock profile")
        eventChannel.trySend(NotificationTabEffect.ShowMessage(app.util.toErrorMessage(error, com.vellazo.dating.chat.to.meet.R.string.error)))
    }

    /** A failed like: logged and shown as a toast. */
    fun onLikeError(error: Throwable) {
        logging.ErrorLogger.error(error, "Could not like")
        eventChannel.trySend(NotificationTabEffect.ShowMessage(app.util.toErrorMessage(error, com.vellazo.dating.chat.to.meet.R.string.could_not_like)))
    }

    class Factory @AssistedInject constructor(
        val analytics: Logger2,
        val settingStore: SettingsStore,
        val configManager: DataSource2,
        val notificationNavigationManager: NavigationActions,
        val getNotificationsUseCase: GetNotificationPageUseCase,
        val getPriceUseCase: GetPriceUseCase2,
        val purchaseProfileUseCase: GetUserMoneyUseCase,
        val setLikeUseCase: SetLikeUseCase,
        @Assisted val pageType: PageType,
        val tabManager: TabStateController
    ) : ViewModelProvider.Factory {

        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun create(pageType: PageType): Factory
        }

        /**
         * modelClass is not checked. The cast only holds when NotificationTabViewModel is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NotificationTabViewModel(
                analytics,
                settingStore,
                configManager,
                notificationNavigationManager,
                getNotificationsUseCase,
                getPriceUseCase,
                purchaseProfileUseCase,
                setLikeUseCase,
                pageType,
                tabManager
            ) as T
        }
    }
}
