/*
 * Shows the report flow in a bottom sheet that opens fully expanded and hosts a nested navigation
 * graph, started with the reported profile's public ID. When onComplaintSent is called, the sheet
 * pops itself off the outer back stack. It then sends an empty result under the caller's request
 * key, if one was given, and dismisses.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.complaint.ComplaintFragmentArgs
import app.complaint.ComplaintListener
import app.complaint.ComplaintViewModel
import base.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vellazo.dating.chat.to.meet.R
import navigation3.ReportFragmentArgs

class ComplaintFragment : BaseBottomSheetDialog(R.layout.dialog_complaint), ComplaintListener {

    private val navArgs: ComplaintFragmentArgs by navArgs()

    private val viewModel: ComplaintViewModel by viewModels()

    override fun onAttach(context: Context) {
        viewModel.repository.onClose()
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // The sheet is expanded and not draggable, so the user cannot swipe it away partway
        // through the report.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(childFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment) {
            val navController = this.navController
            val navInflater = navController.navInflater.inflate(R.navigation.complaint_nav_graph)
            // Inside the initializer, navArgs still means the fragment's own args, because the
            // local val is not yet in scope, so the nested graph gets the caller's public ID.
            val navArgs = ReportFragmentArgs(navArgs.publicId).toBundle()
            navController.setGraph(navInflater, navArgs)
        }
    }

    override fun onComplaintSent() {
        // The sheet leaves the back stack first, so that a caller's Back on the result closes the caller itself.
        findNavController().popBackStack()
        // A null requestKey sets no result; the empty bundle only signals that the report was
        // sent.
        navArgs.requestKey?.let { requestKey ->
            setFragmentResult(
                requestKey = requestKey,
                result = bundleOf(),
            )
        }
        dismiss()
    }
}
