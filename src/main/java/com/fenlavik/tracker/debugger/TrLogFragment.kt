/*
 * Shows the tracker log in a text view. The view model's history flow sets the whole text, and its
 * live event flow adds each new entry at the top. Both collections run in the view's lifecycle
 * scope, so they stop when the view is destroyed. An options menu item writes an empty info entry
 * to TrackerLog.
 */
package com.fenlavik.tracker.debugger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vellazo.dating.chat.to.meet.R
import databinding.TrFragmentLogBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tracker2.TrackerLog

class TrLogFragment: Fragment() {

    /**
     * Scoped to the fragment rather than its view, so this view model and its log listener survive
     * view recreation.
     */
    val viewModel: TrLogViewModel by viewModels()

    lateinit var binding: TrFragmentLogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrFragmentLogBinding.inflate(layoutInflater)

        // New entries are prepended above the existing log text
        viewModel.logEvents
            .onEach { logEvent ->
                binding.tvLog.text = logEvent + "\n" + binding.tvLog.text.toString()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The history replaces all text; a recreated view reads it anew.
        viewModel.lines
            .onEach { lines ->
                binding.tvLog.text = buildString {
                    // Every line, including the last, ends with a newline, so an empty history
                    // leaves the text empty.
                    for (line in lines) {
                        append(line + "\n")
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_tr_log, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_addEmpytLine -> {
                TrackerLog.logInfo("")
            }
        }
        // The handled item still returns the superclass result, so the selection is not reported
        // as consumed here.
        return super.onOptionsItemSelected(item)
    }
}
