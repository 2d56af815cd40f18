/*
 * Declares a suspending source that fetches the auth config as a Result, optionally forcing a
 * refresh.
 */
package app.config.di

import chest.model.CustomConfig
import kotlin.Result

interface ResultSource {
  suspend fun fetchAuthResult(forceRefresh: Boolean): Result<CustomConfig>
}
