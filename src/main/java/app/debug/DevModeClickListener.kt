/*
 * Switches the debug screen's tracker config to the dev backend through its view model on each
 * click.
 */
package app.debug

import android.view.View
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.debugger.TrTestFragment

class DevModeClickListener(
    private val fragment: TrTestFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.trViewModel.setBackendType(BackendType.MODE_DEV)
    }
}
