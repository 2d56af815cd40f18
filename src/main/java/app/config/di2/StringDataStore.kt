/*
 * A suspending write and read of one string value, whose read may yield null.
 */
package app.config.di2

interface StringDataStore {
  suspend fun setData(data: String)
  suspend fun getData(): String?
}
