// Stand-in for firebase-config's FirebaseRemoteConfigSettings (not served on Maven Central): the fetch interval.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        /** Fetches within this many seconds of the last one reuse it (12 hours by default, as Firebase has). */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
