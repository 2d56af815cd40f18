/*
 * Screen that shows coin earning progress. A debounced button forwards clicks to
 * EarnCoinViewModel, whose coin count fills the progress bar and whose labels set the button text.
 * Its ShowScreen effects trigger navigation. During attach, the fragment is handed to the shared
 * ChatViewModel2 state for injection.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.common.setDebouncedClickListener
import base.LayoutFragment
import binding.viewBinding
import chat.viewmodel.ChatViewModel2
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.launchInLifecycle
import app.dailyreward.databinding.ProgressButtonBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class EarnCoinFragment : LayoutFragment(R.layout.fragment_earn_coin) {

    companion object{
    }

    @Inject
    lateinit var viewModelProvider: ViewModelFactory<EarnCoinViewModel>
    /**
     * Lazy, so viewModelProvider is read only on first access. Here that is in onViewCreated,
     * after onAttach; reading the lateinit field before it is set throws.
     */
    internal val viewModel by viewModels<EarnCoinViewModel> { viewModelProvider }
    private val sharedViewModel by viewModels<ChatViewModel2>()

    override fun onAttach(context: Context) {
        // Called before super.onAttach, so the fragment is handed over ahead of every later
        // lifecycle step that reads the injected factory.
        sharedViewModel.state.injectEarnCoinFragment(this)
        super.onAttach(context)
    }

    /**
     * Built by ViewBindingFactory from the fragment's view, so it may be read only while that view
     * exists, as in onViewCreated.
     */
    private val viewBinding: ProgressButtonBinding by viewBinding(ViewBindingFactory())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            actionButton.setDebouncedClickListener { viewModel.onAction() }
            // The effects and both state flows are bound to viewLifecycleOwner rather than the
            // fragment, which matches the lifetime of the views they update.
            viewModel.effects
                .onEach {
                    when (it) {
                        is EarnCoinEffect.ShowScreen -> {
                            findNavController().navigate(it.navDirections)
                        }
                    }
                }.launchInLifecycle(viewLifecycleOwner)
            viewModel.coinCount.collectInLifecycle(viewLifecycleOwner) {
                progressBar.progress = it
            }
            viewModel.coinLabels.collectInLifecycle(viewLifecycleOwner) {
                buttonText.text = it
            }
        }
    }
}
