/*
 * Lets callers build an Intent from a context and a starting Intent.
 */
package screen

import android.content.Context
import android.content.Intent

/**
 * [Intent] creators.
 */
interface IntentFactory {
    fun buildIntent(context: Context, builder: Intent): Intent
}
