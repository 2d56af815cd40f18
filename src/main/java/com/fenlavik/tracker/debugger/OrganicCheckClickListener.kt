package com.fenlavik.tracker.debugger

import android.view.View
import com.applovin.impl.mediation.debugger.ui.testmode.a_2

// id selects which owner's click action runs
class OrganicCheckClickListener(val provider: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any nonzero id casts provider to a_2, so a mismatched provider throws ClassCastException
        // on click.
        when (id) {
            0 -> {
                val fragment = provider as TrTestFragment
                fragment.trViewModel.checkIfOrganic(fragment.binding.organicInput.text.toString())
            }

            else -> {
                a_2.a(provider as a_2, v)
            }
        }
    }
}
