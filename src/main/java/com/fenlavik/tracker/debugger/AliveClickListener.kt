/*
 * Each click makes the fragment's view model send a test alive event.
 */
package com.fenlavik.tracker.debugger

import android.view.View

class AliveClickListener(val fragment: TrTestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trViewModel.sendAliveForTest()
    }
}
