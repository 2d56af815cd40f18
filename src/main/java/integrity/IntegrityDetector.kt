/*
 * Checks a text value with the Facebook SDK's on-device integrity model and reports whether it was
 * flagged. FensaTix guards each step and records thrown errors instead of letting them propagate.
 */
package integrity

import com.facebook.appevents.ml.ModelManager
import fensatix.FensaTix

object IntegrityDetector {
    @JvmField
    var enabled = false

    @JvmField
    var detectionEnabled = false

    /**
     * Returns false when shielded or when the shield check throws. A "none" prediction, or a null
     * result replaced by "none", also gives false.
     */
    fun checkIntegrity(param: String): Boolean {
        if (FensaTix.isShielded(this)) {
            return false
        }
        val isSafe = try {
            FensaTix.isShielded(this)
        } catch (e: Throwable) {
            FensaTix.recordCrash(this, e)
            return false
        }

        var checkResult: String? = null
        if (!isSafe) {
            try {
                // The model gets one zero-filled feature row alongside the text.
                val array = FloatArray(30) { 0f }
                val detected = ModelManager.predict(
                    ModelManager.Task.MTML_INTEGRITY_DETECT, arrayOf(array), arrayOf(param)
                )
                checkResult = detected?.get(0) ?: "none"
            } catch (e: Throwable) {
                try {
                    FensaTix.recordCrash(this, e)
                } catch (e2: Throwable) {
                    FensaTix.recordCrash(this, e2)
                    return false
                }
            }
        }

        // a missing result (shielded or failed prediction) is not "none"
        return "none" != checkResult
    }
}
