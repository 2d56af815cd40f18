/*
 * A Runnable whose run passes the fragment given at construction to
 * ProfileFragment.onScrollViewReady, each time the runnable is executed.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import androidx.core.widget.NestedScrollView

class ProfileScrollRunnable(scrollView: NestedScrollView, fragment: ProfileFragment) : Runnable {
    var view: View? = null

    val fragment: ProfileFragment
    public override fun run() {
        ProfileFragment.onScrollViewReady(this.fragment)
    }

    init {
        
        this.fragment = fragment
    }
}
