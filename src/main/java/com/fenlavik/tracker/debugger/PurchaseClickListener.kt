/*
 * Each click makes the fragment's view model send a test purchase event.
 */
package com.fenlavik.tracker.debugger

import android.view.View

class PurchaseClickListener(val fragment: TrTestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trViewModel.sendPurchaseForTest()
    }
}
