/*
 * Routes a click by id. With id 0, the TrTestFragment's view model sends a test who-am-I request.
 * With any other id, the provider is treated as an UploadBlockView.
 */
package com.fenlavik.tracker.debugger

import android.view.View
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView

// id selects which owner's click action runs
class WhoAmIOrUploadClickListener(val provider: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (id == 0) {
            val fragment = provider as TrTestFragment
            fragment.trViewModel.sendWhoAmIForTest()
        } else {
            val view = provider as UploadBlockView
            // If onOpenClicked is null, the click does nothing.
            view.onOpenClicked?.invoke()
        }
    }
}
