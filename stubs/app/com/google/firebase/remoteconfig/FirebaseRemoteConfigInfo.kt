// Stand-in for firebase-config's FirebaseRemoteConfigInfo (not served on Maven Central): the last fetch.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigInfo internal constructor() {
    /** When the last successful fetch happened, or -1 before any. */
    var fetchTimeMillis: Long = -1
        internal set

    var lastFetchStatus: Int = FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
        internal set
}
