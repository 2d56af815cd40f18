/*
 * Shows the add-coin screen: a debounced tap on the get button asks AddCoinViewModel for a
 * rewarded ad, and the watch-now label is filled from the configured reward. ShowMessage events
 * from the view model appear as error toasts, collected against the view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import base.LayoutFragment
import binding.viewBinding
import chat.viewmodel.ChatViewModel2
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.shop.databinding.FragmentAddCoinBinding
import app.state.DataSource2
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import viewmodel.factory.ViewModelFactory

class AddCoinFragment : LayoutFragment(R.layout.fragment_add_coin) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddCoinViewModel>

    @Inject
    lateinit var configManager: DataSource2

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected when
     * viewModel is first read.
     */
    private val viewModel by viewModels<AddCoinViewModel> { viewModelFactory }

    private val viewBinding by viewBinding(ViewBindingFactory())

    val shopViewModel by viewModels<ChatViewModel2>()

    override fun onAttach(context: Context) {
        // Reading shopViewModel here creates it, and its state receives this fragment before
        // super.onAttach runs.
        shopViewModel.state.injectAddCoinFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            flGet.setDebouncedClickListener{
              viewModel.onGetClicked()
            }

            // Read once per view creation, so the label keeps this reward until the view is
            // recreated.
            val reward = configManager.getScope().rewardConfig
            tvWatchNowText.text = getString(R.string.watch_now_format,reward.reward,)

            viewModel.events
                .onEach {
                    when (it) {
                        is AddCoinState.ShowMessage -> showErrorToast(it.errorMessage)
                    }
                }
                .collectWithLifecycle(viewLifecycleOwner)
        }
    }

    // Binds the fragment's root view to its layout binding.
    class ViewBindingFactory : (Fragment) -> FragmentAddCoinBinding {
        /**
         * requireView throws if the fragment has no view yet, so binding must happen after
         * onCreateView.
         */
        override fun invoke(fragment: Fragment): FragmentAddCoinBinding {
            val view = fragment.requireView()
            return FragmentAddCoinBinding.bind(view)
        }
    }

    companion object {
        /** The "get" button's click (R8 lambda ViewClickHandler kind 7): asks for a rewarded ad. */
        fun handleClick(fragment: AddCoinFragment, view: View) {
            fragment.viewModel.onGetClicked()
        }
    }
}
