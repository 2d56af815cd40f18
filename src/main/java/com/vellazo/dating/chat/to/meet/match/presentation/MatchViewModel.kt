/*
 * Drives the match screen for the user identified by publicId. On creation it loads that profile,
 * and photoFlow exposes the profile's user id and first photo. The button handlers push
 * MatchEvents into a buffered channel, which the screen collects through eventFlow. Starting a
 * chat logs an event, grants the configured reward when the flag is on, and then sends the
 * navigation event.
 */
package com.vellazo.dating.chat.to.meet.match.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.Logger2
import app.flags.FeatureFlags
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.BonusType
import di.BonusGranter
import di.ProfileLookupByKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import profile2.ProfileUseCase
import chest.model.UserProfile

class MatchViewModel(
    private val publicId: String,
    private val getUserProfileUseCase: ProfileUseCase,
    private val matchNavigationManager: ProfileLookupByKey,
    internal val analytics: Logger2,
    private val moneyManager: BonusGranter,
    private val configManager : DataSource2
) : BaseViewModel() {

    /**
     * Read through receiveAsFlow, so each event reaches a single collector, and events sent while
     * nobody collects wait in the buffer.
     */
    private val eventChannel = Channel<MatchEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    // Reward amount granted for a match, taken from the remote config
    private val balance = MutableStateFlow(configManager.getScope().rewardConfig.reward)
    /**
     * The config value is read once at construction and nothing here changes it, so balanceFlow
     * stays constant.
     */
    val balanceFlow = balance.asStateFlow()

    val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()

    private val profile = MutableStateFlow<UserProfile?>(null)

    /**
     * The result is cast to a nullable UserProfile, so a null result leaves photoFlow emitting
     * empty strings.
     */
    init {
        launch(
            onStart = { loading.value = true },
            onFinally = { loading.value = false },
            block = {
                profile.value = getUserProfileUseCase(ProfileUseCase.Params(publicId)) as UserProfile?
            }
        )
    }

    fun onChatClicked() {
        launch(
            block = {
                analytics.logEvent("match_StartChat")
                if (FeatureFlags.matchRewardEnabled) {
                    // These steps run in order within one block, so if grantBonus throws,
                    // ShowScreen is never sent.
                    moneyManager.grantBonus(
                        BonusType.MATCH_REWARD,
                        points = balance.value
                    )
                }
                eventChannel.send(MatchEvent.ShowScreen(matchNavigationManager.getByKey(publicId)))
            }
        )
    }

    /**
     * Closing sends Empty, which makes the screen pop itself off the back stack.
     */
    fun onCloseClicked() {
        launch(
            block = { eventChannel.send(MatchEvent.Empty) }
        )
    }

    // User id and first photo of the loaded profile, empty strings while nothing is loaded
    val photoFlow = profile.map {
        // For example, photos [p1, p2] give photoId p1, and a profile with no photos gives an
        // empty photoId.
        Photo(
            userID = it?.profileInfo?.userId.orEmpty(),
            photoId = it?.photos?.firstOrNull().orEmpty()
        )
    }

    /**
     * Builds MatchViewModel whatever modelClass is requested, and the nested interface makes a
     * factory bound to one publicId.
     */
    class MatchViewModelFactories(
        private val publicId: String,
        private val getUserProfileUseCase: ProfileUseCase,
        private val matchNavigationManager: ProfileLookupByKey,
        private val analytics: Logger2,
        private val moneyManager: BonusGranter,
        private val configManager : DataSource2
    ) : ViewModelProvider.Factory {

        interface MatchViewModelFactory {
            fun create(publicId: String): MatchViewModelFactories
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked because of erasure, so requesting another class fails only where the
            // result is used as that class.
            @Suppress("UNCHECKED_CAST")
            return MatchViewModel(
                publicId,
                getUserProfileUseCase,
                matchNavigationManager,
                analytics,
                moneyManager,
                configManager
            ) as T
        }
    }

    data class Photo(val userID: String, val photoId: String)
}
