package app.debug

import android.view.View
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.debugger.TrTestFragment

/**
 * kind 0 expects TrTestFragment. R8 merged library lambdas into this class as the other kinds: two
 * AppLovin debugger clicks (obfuscated, no public counterpart) and Material's password-toggle end icon
 * click (package-private in the library); they are not the app's.
 */
class DebugClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as TrTestFragment).run {
                trViewModel.setBackendType(BackendType.MODE_STUB)
            }
        }
    }
}
