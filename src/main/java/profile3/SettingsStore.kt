package profile3

interface SettingsStore {
    /**
     * Takes a key only, with no value to store.
     */
    suspend fun setSetting(key: String)
    suspend fun deleteSetting(key: String)
    /**
     * May return null, so callers must handle that.
     */
    suspend fun getSetting(key: String): String?
}
