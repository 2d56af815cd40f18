/*
 * Shows a full-screen reminder card built from the push reward setting and passes the card's
 * events to the reminder view model; onAttach must fill the fields below before they are read.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.reminder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import base.ComposeFullScreenFragment
import chat.viewmodel.ChatViewModel2
import app.state.DataSource2
import ui.reminder.ReminderCard
import ui.reminder.ReminderViewModel
import viewmodel.factory.ViewModelFactory

class ReminderFragment : ComposeFullScreenFragment() {

    @JvmField
    var navigator: ViewModelFactory<ReminderViewModel>? = null

    // The factory under the name the R8 lambdas use.
    internal val viewModelFactory get() = navigator

    /**
     * The factory is read lazily on first access, so navigator must be set by then or the !!
     * throws.
     */
    private val reminderViewModel: ReminderViewModel by viewModels { navigator!! }
    private val settingsViewModel: ChatViewModel2 by viewModels()

    /**
     * Must be set before composition, since reading it unset throws.
     */
    lateinit var configManager: DataSource2

    @Composable
    override fun OnComposeViewCreated() {
        ReminderCard(configManager.getScope().rewardConfig.pushReward, reminderViewModel::dispatchEvent)
    }

    override fun onAttach(context: Context) {
        // Injects this fragment's dependencies before the base class attaches
        settingsViewModel.state.injectReminderFragment(this)
        super.onAttach(context)
    }
}
