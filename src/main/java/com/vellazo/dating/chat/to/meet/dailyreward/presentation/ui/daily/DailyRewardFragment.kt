/*
 * Shows the daily reward screen: it wires the toolbar menus, the reward button, the avatar and the
 * coin widget to the view model, styles the intro text, and binds the view model's streams to the
 * day cells, the notification badge, the balance and the toolbar state. Dependencies are injected
 * in onAttach before anything reads viewModel. onViewCreated sets listeners, attaches the badge,
 * and subscribes every observer to viewLifecycleOwner. It calls viewModel.onViewCreated only after
 * all of them are registered. Events from eventFlow drive navigation and error toasts.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.di2.ChatViewModel2
import app.ui.common.dpToPx
import app.ui.common.getStringOrNull
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.util.findNavControllerOrNull
import base.LayoutFragment
import binding.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.dailyreward.databinding.FragmentDailyRewardBinding
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.widget.DailyRewardView
import dailyreward.DailyRewardFragmentArgs
import dailyreward.DailyRewardFragmentDirections
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class DailyRewardFragment : LayoutFragment(R.layout.fragment_daily_reward) {
    internal val args by navArgs<DailyRewardFragmentArgs>()
    /**
     * Kept so the combinedFlow and combinedMapped observers can update the badge; it stays null
     * until onViewCreated creates it, and ?.let skips updates until then.
     */
    private var badgeDrawable: BadgeDrawable? = null
    /**
     * The factory reads viewModelFactoryCreator, so the first access must come after onAttach has injected
     * it, or the lateinit field throws.
     */
    private val viewModel by viewModels<DailyRewardViewModel> {
        viewModelFactoryCreator.create(args.isToolbarMode)
    }
    /**
     * viewModels() without an owner argument scopes this to the fragment itself; onAttach reaches
     * the injection component through its repository.
     */
    private val hostViewModel by viewModels<ChatViewModel2>()

    /**
     * Built from requireView, so the binding is usable only while the fragment has a view.
     */
    private val viewBinding by viewBinding { fragment: Fragment ->
        FragmentDailyRewardBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var viewModelFactoryCreator: DailyRewardViewModel.Factory.FactoryCreator

    // The factory creator under the name the R8 lambdas use.
    internal val viewModelFactory get() = viewModelFactoryCreator

    override fun onAttach(context: Context) {
        // Injects dependencies through the component held by the host view model
        hostViewModel.repository.injectDailyReward(this)
        // Injection comes before super.onAttach so viewModelFactoryCreator is already set if anything
        // during attach or state restore reaches viewModel.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        // The shop item marks isNeedToOpenShop before asking the view model to navigate to the
        // spin screen; returning false for other items leaves them unhandled here.
        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.m_shop) {
                viewModel.isNeedToOpenShop = true
                viewModel.navigateTo(DailyRewardFragmentDirections.actionDailyRewardFragmentToSpinFragment2())
                true
            } else {
                false
            }
        }

        // The view model answers with an OpenNotifications event, which the eventFlow collector
        // below turns into navigation.
        subToolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.m_notification) {
                viewModel.openNotifications()
                true
            } else {
                false
            }
        }

        bGetReward.setDebouncedClickListener { viewModel.onGetRewardClicked() }

        val fullText = getString(R.string.enter_app_seven_days)
        val boldText = getString(R.string.enter_app_seven_days_bold)
        val spannable = SpannableString(fullText)
        // When boldText is absent, indexOf gives -1 and no span is set. For fullText "Enter 7
        // days" and boldText "7 days", the span runs from 6 to 12.
        var startIndex = fullText.indexOf(boldText)
        var endIndex = startIndex + boldText.length

        if (startIndex != -1) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        val color = ContextCompat.getColor(requireContext(), R.color.mineShaft)

        // Both strings are unchanged, so this gives the same range as above, and the color span
        // covers exactly the bold part.
        startIndex = fullText.indexOf(boldText)
        endIndex = startIndex + boldText.length
        if (startIndex != -1) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        tvLogo.text = spannable

        ivAvatar.setDebouncedClickListener { viewModel.navigateTo(DailyRewardFragmentDirections.actionDailyRewardFragmentToFragmentProfile()) }

        val badge = BadgeDrawable.create(requireContext()).apply {
            // Shifts the badge vertically by 10 dp, converted to pixels.
            setVerticalOffset(dpToPx(10))
        }
        // Attaching is posted so it runs after the toolbar has laid out its menu, when the view
        // for R.id.m_notification can be found.
        subToolbar.post { BadgeUtils.attachBadgeDrawable(badge, subToolbar, R.id.m_notification) }
        badgeDrawable = badge

        // Unlike the other buttons, this navigates directly with findNavController rather than
        // through a view model event, after setting the same shop flag.
        mvMoney.onAddCoinClickListener = {
            viewModel.isNeedToOpenShop = true
            findNavController().navigate(
                DailyRewardFragmentDirections.actionDailyRewardFragmentToBillingFragment(),
            )
        }

        // Cells are the DailyRewardView children in layout order, and index i shows list[i]. If
        // the list is shorter, the extra cells show unchecked, not received and 0 coins. Titles
        // come from index + 1, so the first cell is day 1. If several cells are checked, the last
        // one sets selectedCoins; if none is, selectedCoins keeps its earlier value.
        viewModel.rewardItemsState.observe(viewLifecycleOwner) { list ->
            val dailyRewardList = clDays.children
                .filterIsInstance<DailyRewardView>()
            dailyRewardList.forEachIndexed { index, view ->
                val daily = list.getOrNull(index)
                view.title = getString(R.string.day_format, index + 1)
                view.checked = daily?.isChecked ?: false
                view.setDoneVisible(daily?.isReceived ?: false)
                view.coins = daily?.bonus ?: 0
                // The checked day's coins are the reward to collect
                if (view.checked) {
                    viewModel.selectedCoins = view.coins
                }
            }
        }

        // None closes the screen with navigateUp. NavigateTo goes through findNavControllerOrNull,
        // so it is dropped when no controller is found. The other navigating branch uses
        // findNavController directly.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is DailyRewardEvent.None -> findNavController().navigateUp()
                is DailyRewardEvent.ShowError -> showErrorToast(event.errorMessage)
                is DailyRewardEvent.OpenNotifications -> findNavController().navigate(
                    event.navDirections,
                )

                is DailyRewardEvent.NavigateTo -> findNavControllerOrNull()?.navigate(event.navDirections)
            }
        }.collectIn(viewLifecycleOwner)

        // The emitted flag is used directly as the button's enabled state.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            bGetReward.isEnabled = it
        }

        // The value is a drawable resource id; null removes the icon from the button.
        viewModel.rewardIcon.observe(viewLifecycleOwner) {
            val drawable = if (it != null) {
                ContextCompat.getDrawable(requireContext(), it)
            } else {
                null
            }
            bGetReward.setIcon(drawable)
        }

        viewModel.avatarUrl.observe(viewLifecycleOwner) {
            // The placeholder shows while the image loads, and the result is cropped to a circle.
            Glide.with(requireContext())
                .load(it)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(ivAvatar)
        }

        viewModel.balanceFlow.observe(viewLifecycleOwner) { balance ->
            mvMoney.balance = balance
        }
        viewModel.moneyFlow.observe(viewLifecycleOwner) { movGold -> mvMoney.progress = movGold }
        // Sets the count on the badge, while combinedMapped below shows or hides it.
        viewModel.combinedFlow.observe(viewLifecycleOwner) {
            badgeDrawable?.let { drawable ->
                drawable.setNumber(it)
            }
        }
        viewModel.combinedMapped.observe(viewLifecycleOwner) { visible ->
            badgeDrawable?.let { drawable ->
                drawable.setVisible(visible)
            }
        }

        // Shows or hides the main toolbar.
        viewModel.rewardedFlow.observe(viewLifecycleOwner) { visible ->
            toolbar.isVisible = visible
        }
        viewModel.rewardedCount.observe(viewLifecycleOwner) { rewardedCount ->
            subToolbar.title = getStringOrNull(rewardedCount)
        }
        viewModel.rewardedMapped.observe(viewLifecycleOwner) { visible ->
            ivIcon.isVisible = visible
        }

        // Comes last so every observer and the event collector are already subscribed.
        viewModel.onViewCreated()
    }

    // The view model as the click switch lambdas read it.
    internal fun viewModel() = viewModel
}
