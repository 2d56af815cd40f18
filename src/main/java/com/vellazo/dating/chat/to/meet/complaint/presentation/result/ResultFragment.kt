/*
 * Shows the screen that follows a sent complaint and reports back when the user confirms it.
 * Attaching the fragment tells the complaint repository that the result is shown. Tapping OK sends
 * an Idle event into the events view model's channel. The collector set up in onViewCreated turns
 * that event into onComplaintSent on the grandparent fragment.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.result

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import base.LayoutFragment
import binding.fragmentViewBinding
import com.google.android.material.button.MaterialButton
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import app.complaint.ComplaintListener
import app.complaint.ComplaintViewModel
import databinding.ResultBinding
import app.events2.ChestEvent
import app.events2.EventsViewModel
import kotlinx.coroutines.flow.onEach
import profile3.setDebouncedClickListener

class ResultFragment : LayoutFragment(R.layout.fragment_result) {

    private val viewBinding: ResultBinding by fragmentViewBinding(ViewBindingFactory())

    private val resultViewModel: EventsViewModel by viewModels()
    private val complaintViewModel: ComplaintViewModel by viewModels()

    override fun onAttach(context: Context) {
        // This runs before super.onAttach, so the repository is told as soon as the fragment
        // attaches, before any view exists.
        complaintViewModel.repository.onResultShown()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to viewLifecycleOwner, so events are handled only while this
        // fragment's view exists.
        resultViewModel.events
            .onEach { event ->
                when (event) {
                    is ChestEvent.Idle -> {
                        // The listener is two levels up the fragment tree. If either parent is
                        // missing or does not implement ComplaintListener, the safe cast yields
                        // null and the event is dropped.
                        val complaintListener =
                            parentFragment?.parentFragment as? ComplaintListener
                        complaintListener?.onComplaintSent()
                    }
                }
            }
            .collectIn(viewLifecycleOwner)

        with(binding) {
            // The click does not call the listener directly. It routes through the event channel
            // to the collector above.
            bOk.setDebouncedClickListener { resultViewModel.eventChannel.trySend(ChestEvent.Idle) }
        }
    }

    // Binds the result layout, failing with the id of the first missing view.
    private class ViewBindingFactory : (Fragment) -> ResultBinding {
        /**
         * Views are checked in a fixed order, and id always holds the view being checked. For
         * example, if iv_icon is absent, the exception names R.id.iv_icon. Only bOk is kept in the
         * binding.
         */
        override fun invoke(fragment: Fragment): ResultBinding {
            val view = fragment.requireView()
            var id = R.id.b_ok
            val bOk = ViewBindings.findChildViewById<View>(view, R.id.b_ok) as MaterialButton?
            if (bOk != null) {
                id = R.id.g_end
                if ((ViewBindings.findChildViewById<View>(view, R.id.g_end) as Guideline?) != null) {
                    id = R.id.g_start
                    if ((ViewBindings.findChildViewById<View>(view, R.id.g_start) as Guideline?) != null) {
                        id = R.id.iv_icon
                        if ((ViewBindings.findChildViewById<View>(view, R.id.iv_icon) as ImageView?) != null) {
                            id = R.id.tv_description
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView?) != null) {
                                id = R.id.tv_label
                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_label) as TextView?) != null) {
                                    // A root view that is not a ConstraintLayout makes this cast
                                    // throw ClassCastException.
                                    view as ConstraintLayout
                                    return ResultBinding(bOk)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
    }
}
