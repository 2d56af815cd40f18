package settings

/** An indexed, labelled user setting (AppSettingsProvider reads it from the app). */
interface SettingsProvider {
    val index: Int
    val label: String
}
