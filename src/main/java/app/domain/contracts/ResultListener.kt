/*
 * Declares callbacks for a received Intent and for a Double revenue amount.
 */
package app.domain.contracts

import android.content.Intent

interface ResultListener {
    fun onIntentResult(intent: Intent)

    fun onAdRevenue(revenue: Double)
}
