/*
 * Immutable rate screen state for Compose, where rating defaults to null.
 */
package app.rate.di

import androidx.compose.runtime.Immutable

@Immutable
data class RateStateUi(val rating: Int? = null)
