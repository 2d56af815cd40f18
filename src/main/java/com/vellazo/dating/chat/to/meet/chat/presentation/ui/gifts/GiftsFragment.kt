/*
 * Shows a gift screen made of a tabbed pager of gift pages, a toolbar, a balance widget and a
 * get-coins button. After injection in onAttach, onViewCreated connects the clicks to navigation
 * or to finishing the activity with a result. It also passes the navigation request key to the
 * pager adapter and follows the view model's effects, balance, reaction count and per-page prices
 * for the view's lifecycle. The tabs are rebuilt each time a non-empty price list arrives, and
 * their mediator is detached in onDestroyView.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import app.chat.adapter.GiftPagerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import base.LayoutFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentGiftsBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import binding.viewBinding
import viewmodel.session.SessionViewModel
import app.ui.common.setDebouncedClickListener
import viewmodel.factory.ViewModelFactory
import ui.handlers.GiftsFragmentArgs
import ui.handlers.TabConfigurator
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import layout.ToolbarBinding
import app.util.findNavControllerOrNull

class GiftsFragment : LayoutFragment(R.layout.fragment_gifts) {

    @Inject
    lateinit var giftsViewModelProvider: ViewModelFactory<GiftsViewModel>

    /**
     * The lambda runs lazily on first read, so this must not be read before injection in onAttach,
     * or the lateinit factory throws UninitializedPropertyAccessException.
     */
    internal val giftsViewModel: GiftsViewModel
        by viewModels {
            giftsViewModelProvider
        }

    /**
     * Its repository performs the injection in onAttach, so it is the one view model usable before
     * giftsViewModelProvider is set.
     */
    private val componentViewModel: SessionViewModel by viewModels()

    private val viewBinding: FragmentGiftsBinding
        by viewBinding(ViewBindingFactory())

    private val args: GiftsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached
        componentViewModel.repository.injectGifts(this)
        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Opens the charge screen with "charge_key" as its request key and the gifts graph as the
        // back destination.
        binding.mvMoney.onAddCoinClickListener = {
            findNavController().navigate(
                GiftsFragmentDirections.actionGiftsToCharge(
                    requestKey = "charge_key",
                    backTo = R.id.gifts_nav,
                )
            )
        }
        // Ends the whole activity with RESULT_OK and a "pageId" extra of 1 for its caller, instead
        // of navigating inside this graph.
        binding.bGetCoins.setDebouncedClickListener {
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("pageId",1)
                }
            )
            requireActivity().finish()
        }
        // The request key from the navigation arguments is handed to the adapter.
        binding.viewPager.adapter = GiftPagerAdapter(this,args.requestKey)

        // Close pops the back stack. ShowFullScreen uses the null-returning lookup, so when no
        // controller is found the navigation is skipped instead of throwing.
        giftsViewModel.effectsFlow.onEach { effect ->
            when(effect){
                is GiftsEffect.Close -> {
                    findNavController().popBackStack()
                }
                is GiftsEffect.ShowFullScreen -> {
                    findNavControllerOrNull()?.navigate(effect.navDirections)
                }
            }
        }.observeIn(viewLifecycleOwner)

        giftsViewModel.balanceFlow.collectIn(viewLifecycleOwner){
            binding.mvMoney.balance = it
        }
        giftsViewModel.reactionCount.collectIn(viewLifecycleOwner){
            binding.mvMoney.progress = it
        }
        // An empty list keeps the current tabs. Otherwise the old mediator is detached before a
        // new one is attached, so only one mediator links the tab layout and the pager at a time.
        giftsViewModel.pricesByPage.collectIn(viewLifecycleOwner) { prices ->
           if(prices.isNotEmpty()) {
               tabLayoutMediator?.detach()
               tabLayoutMediator = TabLayoutMediator(
                   viewBinding.iTabLayout.tabLayout, viewBinding.viewPager,
                   TabConfigurator(this@GiftsFragment,prices),
               ).also { it.attach() }
           }
        }

    }

    /**
     * Kept between emissions so that the next price list and onDestroyView can detach it. It is
     * null until the first non-empty price list arrives.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Detaching before super releases the mediator's hold on views that are about to go. A
     * recreated view gets a new mediator from the next price emission.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    // Binds the views of fragment_gifts, failing on the first missing one
    class ViewBindingFactory : (Fragment) -> FragmentGiftsBinding {
        override fun invoke(fragment: Fragment): FragmentGiftsBinding {
            val view = fragment.requireView()
            // Each lookup throws the exception built by missingView, so a layout that lacks any of
            // these ids fails here at bind time.
            val bGetCoins: MaterialButton = ViewBindings.findChildViewById(view, R.id.b_get_coins)
                ?: throw missingView(view, R.id.b_get_coins)
            val tabTabLayout: View = ViewBindings.findChildViewById(view, R.id.i_tab_layout)
                ?: throw missingView(view, R.id.i_tab_layout)
            // The included tab layout is bound as a ToolbarBinding, and its tabLayout is what the
            // mediator uses.
            val tab = ToolbarBinding.bind(tabTabLayout)
            val mvMoney: MoneyView = ViewBindings.findChildViewById(view, R.id.mv_money)
                ?: throw missingView(view, R.id.mv_money)
            val toolbar: MaterialToolbar = ViewBindings.findChildViewById(view, R.id.toolbar)
                ?: throw missingView(view, R.id.toolbar)
            val v_footer_divider: View = ViewBindings.findChildViewById(view, R.id.v_footer_divider)
                ?: throw missingView(view, R.id.v_footer_divider)
            val viewPager: ViewPager2 = ViewBindings.findChildViewById(view, R.id.viewPager)
                ?: throw missingView(view, R.id.viewPager)
            // The root view has to be a ConstraintLayout
            val main = view as ConstraintLayout
            return FragmentGiftsBinding(
                main,
                bGetCoins,
                tab,
                mvMoney,
                toolbar,
                v_footer_divider,
                viewPager,
            )
        }

        /**
         * getResourceName turns the numeric id into its full resource name for the message.
         */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

}
