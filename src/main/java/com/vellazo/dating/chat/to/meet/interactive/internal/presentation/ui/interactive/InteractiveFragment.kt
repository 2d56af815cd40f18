/*
 * Hosts an interactive screen. It binds a toolbar with a count badge, an avatar, a coin-balance
 * widget and a list to state flows from InteractiveViewModel, and turns one-shot effects into
 * navigation or an error toast. The view model comes from viewModelFactory, which must be assigned
 * before viewModel is first read. All collectors are scoped to viewLifecycleOwner, so they are set
 * up again each time the view is recreated.
 */
package com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive

import interactive.adapter.InteractiveAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import badge.ToolbarBadgeRunnable
import base.LayoutFragment
import binding.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.badge.BadgeDrawable
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.interactive.databinding.FragmentInteractiveBinding
import app.ui.common.SpacingItemDecoration
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import viewmodel.factory.ViewModelFactory
import ui.handlers.LazyAction
import kotlinx.coroutines.flow.onEach
import app.util.findNavControllerOrNull as findAppNavController
import app.message.ErrorMessage
import app.agreement.di.ResultRouter1
import app.viewmodel2.ScreenViewModel

class InteractiveFragment : LayoutFragment(R.layout.fragment_interactive) {

    lateinit var viewModelFactory: ViewModelFactory<InteractiveViewModel>

    internal val viewModel by viewModels<InteractiveViewModel> { viewModelFactory }

    /**
     * Held as a Lazy rather than delegated; its value is first resolved in onAttach, where the
     * store is handed this fragment.
     */
    private val walletViewModelLazy = viewModels<ScreenViewModel>()

    /**
     * Binds through requireView(), so it can only be read once the view exists, as in
     * onViewCreated.
     */
    private val viewBinding: FragmentInteractiveBinding by viewBinding { fragment: Fragment ->
        FragmentInteractiveBinding.bind(fragment.requireView())
    }

    /**
     * Created in onViewCreated before any badge collector starts, so those collectors find it
     * already set.
     */
    private var badgeDrawable: BadgeDrawable? = null

    override fun onAttach(context: Context) {
        walletViewModelLazy.value.store.attachFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setOnMenuItemClickListener { item ->
            // The bell opens the notifications screen.
            if (item.itemId == R.id.m_notification) {
                // Uses the app-level controller. When that returns null, nothing navigates, but
                // the click is still reported as handled.
                findAppNavController()?.navigate(viewModel.navigationManager.openPremium())
                true
            } else {
                false
            }
        }
        // A new ResultRouter1 is built on every debounced click and invoked with the clicked view.
        ivAvatar.setDebouncedClickListener { ResultRouter1(this@InteractiveFragment, 4)(it) }

        val badge = BadgeDrawable.create(requireContext()).apply {
            setVerticalOffset(dpToPx(10))
        }
        // Posting defers attaching the badge to the toolbar's message queue instead of doing it
        // inside onViewCreated.
        toolbar.post(ToolbarBadgeRunnable(toolbar, badge))
        badgeDrawable = badge

        mvMoney.onAddCoinClickListener = { LazyAction(this@InteractiveFragment, 3)() }

        val adapter = InteractiveAdapter()
        rvInteractive.adapter = adapter
        rvInteractive.setHasFixedSize(true)
        rvInteractive.addItemDecoration(SpacingItemDecoration(dpToPx(8), 0, 30))

        // ShowFullScreen goes through the app-level controller and is dropped if none is found;
        // ShowScreen uses this fragment's own controller.
        viewModel.actionFlow.onEach { effect ->
            when (effect) {
                is InteractiveEffect.ShowFullScreen -> findAppNavController()?.navigate(effect.navDirections)
                is InteractiveEffect.ShowScreen -> findNavController().navigate(effect.navDirections)
                is InteractiveEffect.ShowMessage -> showErrorToast(ErrorMessage(R.string.something_went_wrong, effect.errorMessage))
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.userDisplayNameFlow.collectIn(viewLifecycleOwner) {
            // Each emitted value is loaded as a circle-cropped image, with the placeholder shown
            // until it loads.
            Glide.with(requireContext())
                .load(it)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(ivAvatar)
        }

        viewModel.settingsState.collectIn(viewLifecycleOwner) {
            mvMoney.balance = it
        }

        viewModel.moneyReactionsFlow.collectIn(viewLifecycleOwner) {
            mvMoney.progress = it
        }

        viewModel.badgeNumberFlow.collectIn(viewLifecycleOwner) {
            badgeDrawable?.setNumber(it)
        }

        viewModel.hasBadgeFlow.collectIn(viewLifecycleOwner) {
            badgeDrawable?.setVisible(it)
        }

        viewModel.itemsFlow.collectIn(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
