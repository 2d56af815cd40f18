package app.profile.listeners

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vungle.ads.NativeAd

/**
 * Click listener shared by two targets: [kind] 0 sends the profile back effect,
 * any other kind forwards the click to the native ad.
 */
class ProfileClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException on a mismatch. Kind 0 must be built with a
                // ProfileFragment, and every other kind with a NativeAd.
                val fragment = target as ProfileFragment
                fragment.viewModel.eventChannel.trySend(ProfileViewEffect.Back)
            }
            else -> NativeAd.d(target as NativeAd, v)
        }
    }
}
