/*
 * Displays the tracker's event counts by pushing the view model's text flow into the text view of
 * the inflated layout.
 */
package com.fenlavik.tracker.debugger

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.TrStatBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrStatFragment : Fragment() {
    val viewModel by viewModels<TrStatViewModel>()
    lateinit var binding: TrStatBinding

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TrStatBinding.inflate(layoutInflater)
        // Collection is tied to the view lifecycle, so it ends when the view is destroyed. Because
        // a StateFlow delivers its current value first, the view fills at once.
        viewModel.text.onEach { binding.tvStat.text = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        return binding.root
    }
}
