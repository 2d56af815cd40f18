/*
 * Builds a blocking DataStore-backed delegate; the default comes before the key name.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

fun <T : Any?> syncPreference(
    default: T,
    key: String,
) = DataStoreSyncProperty(key, default)
