/*
 * Hosts the shop screen: a ViewPager2 of pages whose list comes from ShopViewModel.pageTypes, with
 * a tab strip kept in step through a TabLayoutMediator. Each pageTypes emission replaces the pager
 * adapter and rebuilds the mediator, and each page selection logs an analytics key for that page
 * type. One-off ShopEvents and rewarded-ad bus events drive navigation, pager resets and error
 * toasts, while balanceText feeds the coin label. Injection happens in onAttach through the shared
 * view model, and onDestroyView undoes the pager and tab wiring made in onViewCreated.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.rewards.RewardedAdEvent
import app.rewards.RewardedAdEventBus
import app.shop.pager.ShopPagerAdapter
import app.shop.tabs.ShopTabStrategy
import app.message.ErrorMessage
import app.ui.common.showErrorToast
import app.util.findNavControllerOrNull
import base.LayoutFragment
import binding.viewBinding
import chat.viewmodel.ChatViewModel2
import com.google.android.material.tabs.TabLayoutMediator
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectWhenStarted
import com.vellazo.dating.chat.to.meet.shop.databinding.FragmentShopBinding
import com.vellazo.dating.chat.to.meet.shop.internal.domain.model.PageType
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class ShopFragment : LayoutFragment(R.layout.fragment_shop) {
    /**
     * The binding is built from requireView, so it may only be read while the fragment has a view.
     */
    private val viewBinding: FragmentShopBinding by viewBinding(factory = { fragment: Fragment ->
        FragmentShopBinding.bind(fragment.requireView())
    })

    /**
     * The view model is created lazily through viewModelProvider, so it must not be read before
     * the injection in onAttach fills that field.
     */
    private val shopViewModel: ShopViewModel by viewModels { viewModelProvider }
    private val sharedViewModel: ChatViewModel2 by viewModels()

    @Inject
    lateinit var viewModelProvider: ViewModelFactory<ShopViewModel>

    internal fun getShopViewModel() = shopViewModel

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment attaches
        sharedViewModel.state.injectShopFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, this listener belongs to the fragment and stays in place when
        // the view is destroyed and recreated.
        setFragmentResultListener(
            "REQUEST_KEY_SHOP_REWARD_ERROR_DIALOG",
            ShopRewardErrorListener(this)
        )
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips logging when the position lies outside the current page list,
                // for example just after a shorter list has arrived.
                shopViewModel.pageTypes.value.getOrNull(position)
                    ?.apply {
                        // The when covers every PageType, so adding a page type forces a new
                        // analytics key here.
                        val eventKey: String = when (this) {
                            PageType.CONFIRM -> "shop_Confirm"
                            PageType.REMINDER -> "shop_Reminders"
                            PageType.EARN_COIN -> "shop_Earn"
                            PageType.ADD_COIN -> "shop_Add"
                        }
                        shopViewModel.analytics.logEvent(eventKey)
                    }
            }
        }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // The callback is a fragment field that outlives the view, so it is removed here to avoid
        // being registered twice on the next onViewCreated.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        shopViewModel.pageTypes.collectWhenStarted(viewLifecycleOwner) { pageTypes ->
            viewPager.adapter =
                ShopPagerAdapter(this@ShopFragment, pageTypes)
            // The old mediator is detached before a new one is attached, so a second emission does
            // not leave two mediators driving the same tabs.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                iTabLayout.tabLayout,
                viewPager,
                ShopTabStrategy(this@ShopFragment, pageTypes)
            ).also { it.attach() }
        }

        shopViewModel.eventFlow.onEach { event ->
            when (event) {
                is ShopEvent.NavigateWithDirections -> {
                    // If no NavController is found, this navigation is silently skipped.
                    findNavControllerOrNull()?.navigate(event.directions)
                }

                is ShopEvent.ShowDialog -> showErrorToast(ErrorMessage(R.string.something_went_wrong))

                is ShopEvent.NavigateBack -> viewPager.setCurrentItem(0, false)

                is ShopEvent.NavigateToDestination -> findNavController().navigate(event.directions)

                is ShopEvent.NavigateClose -> {
                    findNavController().popBackStack()
                }
            }
        }.collectInLifecycle(viewLifecycleOwner)

        shopViewModel.balanceText.collectWhenStarted(viewLifecycleOwner) {
            tvCoins.text = it
        }

        // The bus is collected only for this view's lifecycle, so ad events sent while no view
        // exists are not handled here.
        RewardedAdEventBus.eventFlow.onEach { event ->
            when (event) {
                is RewardedAdEvent.OnShowRewardedAdClicked -> {
                    shopViewModel.onShowRewardedAdClicked(event.placement)
                }
                // An empty rewarded-ad event closes the whole shop screen.
                RewardedAdEvent.OnRewardedAdEventEmpty -> findNavController().popBackStack()
            }
        }.collectInLifecycle(viewLifecycleOwner)

        // Logged on every view creation, including when the view is rebuilt after returning from
        // the back stack.
        shopViewModel.analytics.logEvent("shop_screen_shown")
    }
}
