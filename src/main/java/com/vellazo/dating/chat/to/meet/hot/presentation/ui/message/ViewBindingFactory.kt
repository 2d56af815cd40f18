package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import androidx.fragment.app.Fragment
import app.ui.binding3.InputBarBinding

// Binds the dialog's views from the fragment's root view
class ViewBindingFactory : (Fragment) -> InputBarBinding {
    /**
     * requireView throws if called before the view exists or after it is destroyed.
     */
    override fun invoke(fragment: Fragment): InputBarBinding = InputBarBinding.bind(fragment.requireView())
}
