/*
 * Produces an Android Intent through a single factory method.
 */
package app.profile

import android.content.Intent

interface IntentProvider {
    fun createIntent(): Intent
}
