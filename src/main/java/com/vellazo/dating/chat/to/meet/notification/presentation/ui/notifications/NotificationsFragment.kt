/*
 * Hosts a notifications screen: a ViewPager2 of tabbed pages kept in step with a tab layout, a
 * toolbar badge, an avatar, a coin view and an email confirmation card. Clicks and page changes go
 * to NotificationsViewModel. Its streams push state back into the views, and its events drive
 * navigation. The badge and the page callback exist only between onViewCreated and onDestroyView,
 * which creates and releases them in matching pairs.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import base.LayoutFragment
import binding.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.notification.databinding.FragmentNotificationsBinding
import viewmodel2.EventViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.util.findNavControllerOrNull
import notifications.NotificationTabConfigurator
import app.notification.pager.NotificationPagerAdapter
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import viewmodel.factory.ViewModelFactory

class NotificationsFragment : LayoutFragment(R.layout.fragment_notifications) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotificationsViewModel>
    /**
     * The lazy delegate reads viewModelFactory on first access, so injection must have run before
     * the view model is first used.
     */
    internal val viewModel by viewModels<NotificationsViewModel> { viewModelFactory }
    private val walletViewModel by viewModels<EventViewModel>()

    /**
     * This is null outside the view's lifetime. Observers reach it through safe calls, so badge
     * updates that arrive after onDestroyView are dropped.
     */
    private var badgeDrawable: BadgeDrawable? = null

    private val viewBinding by viewBinding { fragment: Fragment ->
        FragmentNotificationsBinding.bind(fragment.requireView())
    }

    /**
     * The callback is held in a field so the same instance registered in onViewCreated can be
     * unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The position is the zero-based page index, so the first tab reports 0.
            viewModel.onScreenChange(position)
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment attaches
        walletViewModel.eventBus.attachNotifications(this)
        super.onAttach(context)
    }

    override fun onDestroyView() = with(viewBinding) {
        // The badge is detached from the toolbar and the reference cleared, so a recreated view
        // starts with a fresh badge rather than a stale one.
        BadgeUtils.detachBadgeDrawable(badgeDrawable, toolbar)
        badgeDrawable = null
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        ivAvatar.setDebouncedClickListener { viewModel.onAvatarClick() }

        // The same adapter instance goes to the tab configurator, so tabs are set up from the
        // pages this pager shows.
        val pagerAdapter = NotificationPagerAdapter(this@NotificationsFragment)
        viewPager.run {
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }

        // attach() fills the tab layout from the adapter and keeps tab selection and swipes
        // synchronized.
        TabLayoutMediator(
            iTabLayout.tabLayout,
            viewPager,
            NotificationTabConfigurator(this@NotificationsFragment, pagerAdapter)
        ).attach()

        badgeDrawable = BadgeDrawable.create(requireContext()).also { drawable ->
            drawable.setVerticalOffset(dpToPx(10))
            // Posting defers attaching until the toolbar has been laid out, since the badge is
            // positioned against the toolbar's bounds.
            toolbar.post { BadgeUtils.attachBadgeDrawable(drawable, toolbar) }
        }

        mvMoney.onAddCoinClickListener = {
            findNavController().navigate(R.id.buy_coins_dialog)
        }
        ceEmail.setDebouncedClickListener { viewModel.onConfirmEmailClick() }
        // Collection is bound to the view lifecycle. ShowScreen uses the null-returning lookup and
        // is silently skipped without a controller, while ShowFullScreen uses findNavController
        // directly.
        viewModel.events.onEach { action ->
            when (action) {
                is UiEvent.ShowFullScreen -> findNavController().navigate(action.navDirections)

                is UiEvent.ShowMessage -> showErrorToast(null)
                is UiEvent.ShowScreen -> findNavControllerOrNull()?.navigate(action.navDirections)
            }
        }.observeIn(viewLifecycleOwner)

        // Each emitted URL replaces the avatar, shown circle-cropped with a placeholder while it
        // loads.
        viewModel.profileImages.observe(viewLifecycleOwner) { url ->
            Glide.with(requireContext())
                .load(url)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(ivAvatar)
        }

        viewModel.settingsState.observe(viewLifecycleOwner) { state ->
            mvMoney.balance = state
        }

        viewModel.balance.observe(viewLifecycleOwner) { balance ->
            mvMoney.progress = balance
        }

        // The count and the visibility come from separate streams, so a number can be set while
        // the badge stays hidden.
        viewModel.badgeNumber.observe(viewLifecycleOwner) { badgeNumber ->
            badgeDrawable?.setNumber(badgeNumber)
        }

        viewModel.hasNotifications.observe(viewLifecycleOwner) { state ->
            badgeDrawable?.setVisible(state)
        }

        viewModel.confirmEmailState.observe(viewLifecycleOwner) { state ->
            ceEmail.email = state.email
            ceEmail.style = state.style
            // GONE also removes the card from layout, so the neighboring views take its space.
            ceEmail.setVisibility(if (state.isEnabled) View.VISIBLE else View.GONE)
        }
    }
}
