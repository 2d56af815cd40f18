/*
 * Shows a screen whose title carries a coin count and which displays an email address, forwarding
 * taps and navigation requests between the view model and the navigation controller. Injection
 * runs in onAttach, and it has to finish before the view model is first read, because the view
 * model is built through the injected factory. onViewCreated then wires the clicks and starts
 * three collectors tied to the view lifecycle: navigation events, the coin count and the email.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import binding.viewBinding
import complaint.base.ComplaintViewModel
import app.ui.common.setDebouncedClickListener
import base.LayoutFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.confirmemail.databinding.FragmentVelmeZoBinding
import com.vellazo.dating.chat.to.meet.core.collectLatestWithLifecycle
import com.vellazo.dating.chat.to.meet.core.launchWithLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class VelmeZoFragment : LayoutFragment(
    R.layout.fragment_coins_confirm
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VelmeZoViewModel>
    /**
     * Lazy, so the factory is only read on first access; touching this before onAttach injects the
     * factory throws UninitializedPropertyAccessException.
     */
    internal val viewModel: VelmeZoViewModel by viewModels { viewModelFactory }
    private val complaintViewModel: ComplaintViewModel by viewModels()
    private val viewBinding: FragmentVelmeZoBinding by viewBinding(FragmentVelmeZoBinding::bind)

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the base class attaches.
        complaintViewModel.repository.injectVelmeZo(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            tvEmail.setDebouncedClickListener {
                viewModel.openMail()
            }

            // The collector is scoped to viewLifecycleOwner, so a recreated view starts its own
            // collectors again.
            viewModel.events.onEach {
                when (it) {
                    is VelmeZoEvent.ReplaceScreen -> {
                        // Popping first means the new destination takes this screen's place in the
                        // back stack instead of sitting above it.
                        findNavController().popBackStack()
                        findNavController().navigate(it.navDirections)
                    }

                    VelmeZoEvent.Dismiss ->
                        findNavController().popBackStack()
                }
            }.launchWithLifecycle(viewLifecycleOwner)

            // Each coin value fills the title's format string, so a value of 50 is placed into
            // get_free_coins_upper.
            viewModel.coinsFlow.collectLatestWithLifecycle(viewLifecycleOwner) { coins ->
                tvTitle.text = getString(R.string.get_free_coins_upper, coins)
            }

            // The same email text goes to both the info label and the clickable field.
            viewModel.emailFlow.collectLatestWithLifecycle(viewLifecycleOwner) { email ->
                tvEmailInfo.text = email
                tvEmail.text = email
            }
        }
    }
}
