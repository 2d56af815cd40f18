package com.fenlavik.tracker.debugger

import android.view.View

// id selects which owner's click action runs
class OrganicCheckClickListener(val provider: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only id 0 is the app's; R8 merged an AppLovin debugger click lambda (an obfuscated class
        // with no public counterpart) into this class as the other id.
        when (id) {
            0 -> {
                val fragment = provider as TrTestFragment
                fragment.trViewModel.checkIfOrganic(fragment.binding.organicInput.text.toString())
            }
        }
    }
}
