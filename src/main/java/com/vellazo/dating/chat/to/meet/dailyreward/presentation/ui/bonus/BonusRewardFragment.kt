/*
 * Shows the bonus reward screen: it reads navigation arguments, builds a BonusRewardViewModel from
 * them through an injected factory, and wires the toolbar, reward button and coin text. A click on
 * the button hands the view model's onGetRewardClicked to its launch helper. The view model
 * answers through eventFlow, which this fragment turns into closing the screen, replacing it with
 * another destination or showing an error toast, and through visibleState, which enables or
 * disables the button. Both flows are collected against the view lifecycle, and the toolbar's
 * share item opens a chooser with the app's store link.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bonus.BonusRewardFragmentArgs
import app.chat.di2.ChatViewModel2
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import base.LayoutFragment
import binding.fragmentViewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectStateInLifecycle
import app.state.DataSource2
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class BonusRewardFragment : LayoutFragment(
    contentLayoutId = R.layout.fragment_bonus_reward
) {

    /**
     * Must be injected before bonusViewModel is first read, because the lazy factory producer
     * dereferences it then.
     */
    @Inject
    lateinit var viewModelFactory: BonusRewardViewModel.Factory.FactoryCreator

    @Inject
    lateinit var bonusHelper: DataSource2

    private val navArgs: BonusRewardFragmentArgs by navArgs()

    /**
     * The factory is asked only on first access, and the resulting view model survives
     * configuration changes; note that the coins argument is what becomes rewardId.
     */
    private val bonusViewModel by viewModels<BonusRewardViewModel>(factoryProducer = {
        viewModelFactory.create(
            placement = navArgs.placement,
            onCloseButtonEvent = navArgs.onCloseButtonEvent,
            navigateAfterReward = navArgs.isNavigateToReward,
            rewardId = navArgs.coins,
            onGetButtonEvent = navArgs.onGetButtonEvent,
        )
    })

    private val dailyRewardViewModel by viewModels<ChatViewModel2>()

    /**
     * The binding factory needs the fragment's view, so viewBinding may be read only while that
     * view exists.
     */
    private val viewBinding by fragmentViewBinding(BonusRewardBindingFactory())


    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment attaches.
        dailyRewardViewModel.repository.injectBonusReward(this)
        super.onAttach(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            // A titleResId of 0 or less means no title, so for 0 the toolbar title is set to null
            // instead of calling getString with an invalid ID.
            toolbar.title = if (navArgs.titleResId > 0) getString(navArgs.titleResId) else null
            // Returning true marks the share item as handled; any other item returns false so
            // default handling still applies.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_share -> {
                        shareAppWithFriend()
                        true
                    }

                    else -> false
                }
            }

            bGetReward.setDebouncedClickListener(::onGetRewardClicked)

            // The coins argument fills the format's placeholder, so coins of 50 puts 50 into the
            // watch-now text.
            tvWatchNow.text = getString(R.string.watch_now_format, navArgs.coins)

            bonusViewModel.eventFlow.onEach { event ->
                when (event) {
                    is BonusRewardEvent.None -> {
                        // None carries no destination, so the screen simply closes.
                        findNavController().popBackStack()
                    }

                    is BonusRewardEvent.NavigateTo -> {
                        findNavController().apply {
                            val navDirections = event.navDirections
                            // Popping first removes this screen, so the new destination replaces
                            // it and Back does not return here.
                            popBackStack()
                            navigate(navDirections)
                        }
                    }

                    is BonusRewardEvent.ShowError -> {
                        showErrorToast(event.errorMessage)
                    }
                }
            }.collectInLifecycle(viewLifecycleOwner)

            // The button is enabled exactly while the state is true.
            bonusViewModel.visibleState.collectStateInLifecycle(viewLifecycleOwner) { isVisible ->
                bGetReward.isEnabled = isVisible
            }
        }
    }


    internal fun onGetRewardClicked(view: View) {
        bonusViewModel.launch({ bonusViewModel.onGetRewardClicked() })
    }

    // Offers the app's store page to other apps (share sheet).
    private fun shareAppWithFriend() {
        // The running package name becomes the store link's id value, so the link follows whatever
        // application ID the build uses.
        val link = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        // A null title leaves the chooser with the system's default title, and the chooser is
        // shown even when a default app for sharing text is set.
        startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        // The static form of the reward button's click that the click switch lambda calls.
        fun onGetRewardClicked(fragment: BonusRewardFragment, view: View) = fragment.onGetRewardClicked(view)
    }
}
