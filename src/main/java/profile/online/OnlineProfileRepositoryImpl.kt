/*
 * Forwards each operation to a SelectionStore, so observeKeys emits that store's selected set.
 */
package profile.online

import app.selection.SelectionStore

class OnlineProfileRepositoryImpl(
    private val onlineProfileLocalDataSource: SelectionStore
) : OnlineProfileRepository {
    override fun observeKeys() = onlineProfileLocalDataSource.selected
    override suspend fun remove(key: String) = onlineProfileLocalDataSource.remove(key)
    override suspend fun save(key: String) = onlineProfileLocalDataSource.add(key)
}
