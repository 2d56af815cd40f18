package app.wiring

import app.di7.AppComponent
import di.ProfileLookup

/**
 * Loads a profile for the match screen through the profile repository's remote source.
 */
class ProfileSearchAdapter(
    private val profileRepositoryFeatureApi: AppComponent
) : ProfileLookup {
    override suspend fun getProfile(publicId: String) =
        profileRepositoryFeatureApi.preferences.fetchProfile(publicId)
}
