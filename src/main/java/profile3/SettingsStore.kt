package profile3

interface SettingsStore {
    /**
     * Takes a key only, with no value to store.
     */
    suspend fun putSetting(key: String)
    suspend fun deleteSetting(key: String)
    /**
     * Returns the text the server answered.
     */
    suspend fun getSetting(key: String): String
}
