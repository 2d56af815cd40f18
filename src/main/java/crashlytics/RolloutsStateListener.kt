package crashlytics

import android.util.Log
import metadata.RolloutAssignmentEntry
import metadata.UserMetadata
import rollouts.RolloutsState
import rollouts.RolloutsStateSubscriber

/**
 * A listener that listens to rollouts updates. When the listener is called, it will update the
 * Crashlytics rollouts state to reflect the new rollouts.
 */
class RolloutsStateListener(private val userMetadata: UserMetadata) : RolloutsStateSubscriber {
  override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {

    userMetadata.updateRolloutsState(
      rolloutsState.rolloutAssignments.map {
        // Only parameterValue is shortened: a 300-character value keeps characters 0 to 255, while
        // ids, key and template version pass unchanged.
        RolloutAssignmentEntry(
          rolloutId = it.rolloutId,
          variantId = it.variantId,
          parameterKey = it.parameterKey,
          // values are cut to at most 256 characters
          parameterValue = if (it.parameterValue.length > 256) it.parameterValue.substring(0, 256) else it.parameterValue,
          templateVersion = it.templateVersion
        )
      }
    )
    // The debug line appears only when the FirebaseCrashlytics tag is loggable at DEBUG.
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
    }
  }
}
