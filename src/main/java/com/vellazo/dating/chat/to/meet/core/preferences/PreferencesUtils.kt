/*
 * Maps a Kotlin type to the matching typed DataStore key and accepts plain, nullable and
 * Flow-wrapped Boolean, String, Int and Long.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow

/**
 * Matching is by exact type equality, so Int? and Flow<Int> both yield intPreferencesKey, while
 * any other type, such as Double, throws IllegalStateException. The cast is unchecked, so T must
 * agree with the chosen key kind.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getKey(type: KType, name: String): Preferences.Key<T> = when (type) {
    typeOf<Boolean>(), typeOf<Boolean?>(), typeOf<Flow<Boolean?>>(),
    typeOf<Flow<Boolean>>(),
    -> booleanPreferencesKey(name)

    typeOf<String>(), typeOf<String?>(), typeOf<Flow<String?>>(),
    typeOf<Flow<String>>(),
    -> stringPreferencesKey(name)

    typeOf<Int>(), typeOf<Int?>(), typeOf<Flow<Int?>>(),
    typeOf<Flow<Int>>(),
    -> intPreferencesKey(name)

    typeOf<Long>(), typeOf<Long?>(), typeOf<Flow<Long?>>(),
    typeOf<Flow<Long>>(),
    -> longPreferencesKey(name)

    else -> error("Unknown type: $type")
} as Preferences.Key<T>
