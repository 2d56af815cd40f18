/*
 * Drives the chest screen by mirroring balance, bonus progress and the chest timer into one
 * ChestStateUi flow, and by sending one-shot ChestEvents to the screen. On creation, refreshTimer
 * picks a path from the manager's current timer state. An available chest is claimed at once and
 * its reward remembered, while a waiting chest is watched until its state changes. The 2x action
 * plays a rewarded ad and then doubles the reward. The remembered reward is only handed to the
 * present manager in onCleared, so leaving the screen is what delivers it.
 */
package com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest

import androidx.lifecycle.viewModelScope
import actions.SuspendStringHandler
import app.analytics.Logger2
import app.chest.ChestManager
import app.chest.di.BonusListener
import app.chest.di.BonusSource
import app.chest.ui.ChestStateUi
import app.chest.ui.ChestUiEvent
import app.dependencies.ComponentDependencies
import app.settings.SettingsStore
import app.state.DataSource2
import chest.model.ChestTimerState
import com.vellazo.dating.chat.to.meet.chest.domain.usecase.IncreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.ChestTimerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class ChestViewModel(
    private val settingStore: SettingsStore,
    private val moneyManager: BonusSource,
    private val chestManager: ChestManager,
    internal val chestNavigationManager: ComponentDependencies,
    private val rewardAdMediator: SuspendStringHandler,
    private val presentManager: BonusListener,
    private val increaseBonusUseCase: IncreaseBonusUseCase,
    private val analytics: Logger2,
    private val configManager: DataSource2
) : BaseViewModel() {

    /**
     * Starts as an available INITIAL chest so the screen has a value before refreshTimer's flows
     * emit.
     */
    internal val chestState = MutableStateFlow(
        ChestStateUi(
            chestTimer = ChestTimerState.Available(ChestTimerType.INITIAL)
        )
    )

    val state: StateFlow<ChestStateUi> = chestState.asStateFlow()

    // The state under the name the R8 lambdas use.
    internal val mutableState get() = chestState

    /**
     * Buffered so that non-suspending code can queue events with trySend before the screen
     * collects them; receiveAsFlow gives each event to one collector only.
     */
    internal val eventChannel = Channel<ChestEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    /**
     * Set only after a bonus increase returns; together with pendingReward it decides what
     * onCleared delivers.
     */
    private var rewardPending = false
    private var pendingReward = 0

    private var timerJob: Job? = null

    init {
        refreshTimer()
    }

    // Runs block in this view model's scope; a failure (e.g. no rewarded ad) opens the reward-error
    // dialog, whose retry comes back through ChestFragment's result listener.
    private fun action(block: suspend CoroutineScope.() -> Unit) = launch(
        onError = { eventChannel.trySend(ChestEvent.Navigate(chestNavigationManager.sessionState)) },
        body = block,
    )

    fun dispatchEvent(event: ChestUiEvent) {
        when (event) {
            is ChestUiEvent.ChestGet2xEvent -> onGet2xClick()
            is ChestUiEvent.ChestClaimEvent, is ChestUiEvent.ChestCloseEvent -> eventChannel.trySend(ChestEvent.Close)
            is ChestUiEvent.OnShopClick -> eventChannel.trySend(ChestEvent.Navigate(chestNavigationManager.userRepository))
        }
    }

    // Hands the collected reward to the present manager once the screen goes away.
    override fun onCleared() {
        // Without a completed claim, or with a zero reward, nothing is passed on.
        if (rewardPending && pendingReward > 0) {
            presentManager.onBonusChanged(pendingReward)
        }
    }

    /**
     * Runs inside action, so an ad failure stops the block before the bonus increase and opens the
     * error dialog instead.
     */
    fun onGet2xClick() = action {
        analytics.logEvent(
            if (chestState.value.chestTimer.chestTimerType == ChestTimerType.INITIAL) "chat_SmallChestOpen_GetX2"
            else null ?: "chat_BigChestOpen_GetX2"
        )

        // Captured before the ad plays so that the chest type used below stays the one the user
        // tapped on.
        val chestTimer = chestState.value.chestTimer

        rewardAdMediator.handle(
            "Chest_GetX2_reward"
        ).getOrThrow()
        increaseBonusUseCase(
            IncreaseBonusUseCase.Param(chestTimer.chestTimerType, true)
        )
        // The config value is doubled, e.g. openBigChest 50 gives 100; this overwrites the single
        // reward stored at the claim, so onCleared passes 100, not 150.
        val reward = when (chestTimer.chestTimerType) {
            ChestTimerType.INITIAL -> configManager.getScope().rewardConfig.openSmallChest
            ChestTimerType.DEFAULT -> configManager.getScope().rewardConfig.openBigChest
        }.times(2)
        rewardPending = true
        pendingReward = reward

        // Uses send rather than trySend because this runs in a coroutine, so it suspends instead
        // of dropping the event when the buffer is full.
        eventChannel.send(
            ChestEvent.Close
        )
    }

    private fun refreshTimer() {
        // Cancelling first keeps a single combine job writing to the state, including when this is
        // re-entered from the Waiting branch.
        timerJob?.cancel()
        timerJob = null

        // This local chestState shadows the property, so below the property is reached through
        // this or this@ChestViewModel.
        when (val chestState = chestManager.chestState.value) {
            is ChestTimerState.Available -> {
                // The manager's state is not watched here, so the timer shown stays this Available
                // value.
                timerJob = combine(
                    settingStore.getBalanceFlow(),
                    moneyManager.getBonusFlow(),
                ) { timer, moneyFlow ->
                    val reward = when (chestState.chestTimerType) {
                        ChestTimerType.INITIAL -> configManager.getScope().rewardConfig.openSmallChest
                        ChestTimerType.DEFAULT -> configManager.getScope().rewardConfig.openBigChest
                    }

                    this.chestState.update {
                        it.copy(
                            coins = timer.toInt(),
                            progress = moneyFlow,
                            reward = reward,
                            chestTimer = chestState
                        )
                    }
                }.launchIn(viewModelScope)

                // Claims the chest as soon as the screen opens; pendingReward takes whatever
                // reward the UI state holds when the increase returns.
                action {
                    increaseBonusUseCase(
                        IncreaseBonusUseCase.Param(chestState.chestTimerType, false)
                    )
                    rewardPending = true
                    pendingReward = this@ChestViewModel.chestState.value.reward
                }
            }
            is ChestTimerState.Waiting -> {
                // Also watches the manager's state so the screen notices when the waiting ends.
                timerJob = combine(
                    settingStore.getBalanceFlow(),
                    moneyManager.getBonusFlow(),
                    chestManager.chestState
                ) { timer, moneyFlow, newState->
                    if (newState is ChestTimerState.Waiting) {
                        val reward = when (newState.chestTimerType) {
                            ChestTimerType.INITIAL -> configManager.getScope().rewardConfig.openSmallChest
                            ChestTimerType.DEFAULT -> configManager.getScope().rewardConfig.openBigChest
                        }
                        this@ChestViewModel.chestState.update {
                            it.copy(
                                coins = timer.toInt(),
                                progress = moneyFlow,
                                reward = reward,
                                chestTimer = newState
                            )
                        }
                    } else {
                        // Once the state leaves Waiting, this cancels the current job and
                        // dispatches again; e.g. an Available state starts the claim path.
                        refreshTimer()
                    }
                }.launchIn(viewModelScope)
            }
            // A null timer state closes the screen right away.
            null -> eventChannel.trySend(ChestEvent.Close)
        }
    }
}
