package profile3

import android.view.View
import app.ui.common.setDebouncedClickListener as debouncedClick

/** The debounced click under the package ResultFragment imports it from (app.ui.common holds it). */
fun View.setDebouncedClickListener(callback: (View) -> Unit) = debouncedClick(callback)
