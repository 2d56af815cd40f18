/*
 * Shows a completion screen whose OK button and the view model's Done event both tell the parent
 * fragment, through DoneListener, that the user is finished. The view model comes from an injected
 * factory, so injection must run in onAttach before viewModel is first read. The toolbar's
 * navigation icon forwards to the activity's back dispatcher.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.gone

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentDoneBinding
import done.DoneUiEvent
import done.DoneViewModel
import app.feature.FeatureComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.common.setDebouncedClickListener
import viewmodel.factory.ViewModelFactory

class DoneFragment : LayoutFragment(R.layout.fragment_done) {
    companion object {
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DoneViewModel>

    internal val viewModel by viewModels<DoneViewModel>(
        factoryProducer = { viewModelFactory },
        ownerProducer = { this },
    )

    private val viewBinding by viewBinding(FragmentDoneBinding::bind)

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that viewModelFactory is set before anything reads
        // viewModel.
        injectDependencies()
        super.onAttach(context)
    }

    @SuppressLint("MissingSuperCall")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // If the parent does not implement DoneListener, the safe cast gives null and the
            // click does nothing.
            bOk.setDebouncedClickListener {
                (parentFragment as? DoneListener)?.onDone()
            }
            // Collection is tied to viewLifecycleOwner, so it follows the fragment's view rather
            // than the fragment itself.
            viewModel.eventFlow.onEach {
                when (it) {
                    DoneUiEvent.Done -> {
                        (parentFragment as? DoneListener)?.onDone()
                    }
                }
            }.collectWithLifecycle(viewLifecycleOwner)
        }
    }


    private fun injectDependencies() {
        FeatureComponentHolder.get().inject(this)
    }

    /**
     * The parent fragment implements this to learn when the user has finished on this screen.
     */
    interface DoneListener {
        fun onDone()
    }
}
