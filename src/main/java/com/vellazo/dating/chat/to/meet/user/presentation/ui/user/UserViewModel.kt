/*
 * Backs a user profile tab. It maps the stored user, coin balance, config, daily reward state and
 * email confirmation state into flows for the view. Clicks become one-shot UserEffect values sent
 * through a buffered channel. The add-coins path shows a rewarded ad, grants the bonus, then emits
 * a navigation effect. Image upload and onViewCreated both go through refresh, which reloads the
 * user and the liked-me count; failures in these launches go to handleError.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.user

import android.net.Uri
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import actions.SuspendStringHandler
import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.confirmemailrepository.api.ConfirmType
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetLikedMeCountUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase
import app.di8.ConfirmEmailRepository
import app.domain.contracts.ProfileTextBuilder
import app.daily.DailyRewardController
import app.feature.BonusRewardRepository
import app.feature.ContentReloadListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.UserNavigationManager
import app.settings.SettingsStore
import app.state.DataSource2
import app.di.usecase.CreateTempUriUseCase

/**
 * The constructor parameters without val are used only to build the flows below and are not kept
 * as fields.
 */
class UserViewModel(
    imageManager: ProfileTextBuilder,
    confirmEmailManager: ConfirmEmailRepository,
    configManager: DataSource2,
    internal val settingStore: SettingsStore,
    internal val userNavigationManager: UserNavigationManager,
    internal val analytics: Logger2,
    private val updateUserUseCase: UpdateUserUseCase,
    private val uploadImagesUseCase: UploadImagesUseCase,
    private val createTempUriUseCase: CreateTempUriUseCase,
    private val getLikedMeCountUseCase: GetLikedMeCountUseCase,
    internal val adManager: ContentReloadListener,
    private val rewardAdMediator: SuspendStringHandler,
    private val moneyManager: BonusRewardRepository,
    internal val dailyRewardManager: DailyRewardController
): BaseViewModel() {

    /**
     * Buffered, so a send from a launch normally does not wait for the view. receiveAsFlow hands
     * each effect to a single collector, so effects are consumed once rather than replayed.
     */
    internal val events = Channel<UserEffect>(Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    // The channel under the name the R8 click lambdas use.
    internal val effectChannel get() = events

    /**
     * A null user gives a null url and the animated placeholder. A FEMALE profile gives
     * buildAvatarUrl's result with the female placeholder.
     */
    val photoFlow: Flow<Photo> = settingStore
        .getUserFlow()
        .map { user ->
            val url = user?.let { imageManager.buildAvatarUrl(it.profile) }
            val placeholder = when (user?.profile?.gender) {
                Gender.MALE -> R.drawable.ic_user_avatar_placeholder_male
                Gender.FEMALE -> R.drawable.ic_user_avatar_placeholder_female
                else -> R.drawable.animated_image_placeholder
            }

            Photo(url, placeholder)
        }

    @AttrRes
    val photoTintFlow: Flow<Int?> = settingStore
        .getUserFlow()
        .map { user ->
            if (user?.profile?.photoId?.isNotEmpty() == true) {
                R.attr.colorPrimary
            } else {
                null
            }
        }

    /**
     * For userName X and age 25 this emits "X, 25"; a null user emits null.
     */
    val nameAndAgeFlow: Flow<String?> = settingStore
        .getUserFlow()
        .map { user ->
            user?.let {
                "${it.profile.userName}, ${it.profile.age}"
            }
        }

    val coinsTextFlow: Flow<String> = settingStore
        .getBalanceFlow()
        .map { it.toString() }

    /**
     * Held as a state flow because onAddCoinClicked reads its current value. It reads 0 until the
     * config first emits.
     */
    val coinCountFlow = configManager.getStateFlow()
        .map { config -> config.rewardConfig.reward }
        .toStateFlow(viewModelScope, 0)

    val bonusFlow = settingStore.getBalanceFlow()

    /**
     * A balance of 0 or below counts as no bonus.
     */
    val hasBonusFlow = bonusFlow.map { it > 0 }

    /**
     * Stays 0 until refresh stores a count from getLikedMeCountUseCase.
     */
    private val likedMeCountState = MutableStateFlow(0)

    val likedMeCountFlow = likedMeCountState.asStateFlow()

    val hasLikedMeFlow = likedMeCountFlow.map { it > 0 }

    // 0 means no icon is shown
    val rewardIconFlow = dailyRewardManager.getStateFlow()
        .map {
            // isAvailable is checked first, so when both flags are set the gift icon is chosen.
            when {
                it.isAvailable -> R.drawable.ic_gift_24
                it.isAvailable2x -> R.drawable.ic_money_crown
                else -> 0
            }
        }
        .toStateFlow(viewModelScope, 0)

    val rewardTextFlow = dailyRewardManager.getStateFlow()
        .map {
            // Here the 2x flag wins, so with both flags set the icon is the gift but the text is
            // the 2x string.
            if (it.isAvailable2x) {
                R.string.daily_reward_2x
            } else {
                R.string.daily_reward
            }
        }

    val confirmEmailUiFlow = confirmEmailManager.observeConfirmation(ConfirmType.ANDROID_SETTINGS)
        .map { data ->
            ConfirmEmailUI(
                isVisible = data.isEnabled,
                isIconVisible = data.style == ConfirmEmailStyle.COINS,
                style = data.style,
                titleResId = when (data.style) {
                    // The when has no else branch, so every ConfirmEmailStyle value needs a title
                    // here. The coins icon shows only for COINS.
                    ConfirmEmailStyle.DEFAULT -> R.string.confirm_your_email
                    ConfirmEmailStyle.COINS -> R.string.get_free_coins
                }
            )
        }
        .toStateFlow(viewModelScope, ConfirmEmailUI())

    // The add-coins click under the name the R8 click lambdas use.
    fun onViewClicked() = onAddCoinClicked()

    fun onAddCoinClicked() {
        // The steps run in order in one coroutine. getOrThrow turns a failed ad result into an
        // exception, so onError runs and neither the bonus nor the x2 screen follows.
        launch(
            block = {
                analytics.logEvent("profile_AddCoins")
                rewardAdMediator.handle("profile_reward").getOrThrow()
                moneyManager.grantBonus(BonusType.REWARD, coinCountFlow.value)
                // Then the offer to double them (the bonus x2 screen).
                events.send(UserEffect.ShowScreen(userNavigationManager.earnCoinsGetX2Args(coinCountFlow.value)))
            },
            onError = { handleError(it) }
        )
    }

    // The reward error dialog's retry asks for the rewarded ad again.
    fun onRewardErrorDialogResult() = onAddCoinClicked()

    fun onImageSelected(images: List<Uri>) {
        // An empty selection does nothing.
        if (images.isEmpty()) return

        // refresh starts its own coroutine, so the edit screen effect is sent without waiting for
        // the reload. A failed upload skips both the reload and the navigation.
        launch(
            block = {
                uploadImagesUseCase(images)

                refresh()

                events.send(UserEffect.ShowScreen(ActionOnlyNavDirections(R.id.toEditUserFragment)))
            },
            onError = { handleError(it) }
        )
    }

    private fun refresh() {
        // updateUserUseCase runs first; if it throws, the liked-me count keeps its old value.
        launch(
            block = {
                updateUserUseCase(Unit)
                likedMeCountState.value = getLikedMeCountUseCase(Unit)
            },
            onError = { handleError(it) }
        )
    }

    /**
     * Assigned before TakePictureFromCamera is sent, so whatever handles that effect already sees
     * the same uri here.
     */
    var cameraUri: Uri? = null

    // The stored user and the liked-me count load each time the tab's view is made.
    fun onViewCreated() = refresh()

    fun onCameraSelected() {
        // Creates a temporary uri with default params and passes it to the view inside the effect.
        launch(
            block = {
                val uri = createTempUriUseCase(CreateTempUriUseCase.CreateTempUriParams())

                cameraUri = uri
                events.send(UserEffect.TakePictureFromCamera(uri))
            }
        )
    }

    /**
     * Pairs an optional avatar url with a drawable resource picked by gender.
     */
    data class Photo(
        val url: String?,
        @DrawableRes val placeholder: Int,
    )

    /**
     * With the defaults the prompt is hidden and DEFAULT-styled. confirmEmailUiFlow starts from
     * these until the repository emits.
     */
    data class ConfirmEmailUI(
        val isVisible: Boolean = false,
        val isIconVisible: Boolean = false,
        val style: ConfirmEmailStyle = ConfirmEmailStyle.DEFAULT,
        @StringRes val titleResId: Int = R.string.confirm_your_email
    ) {
        override fun toString(): String =
            "ConfirmEmailUI(isVisible=$isVisible, isIconVisible=$isIconVisible, style=$style, titleResId=$titleResId)"
    }
}
