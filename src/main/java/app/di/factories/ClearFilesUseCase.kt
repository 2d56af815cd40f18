/*
 * Wraps a single UriProvider lookup as a UseCase with no input: execute returns whatever getUri
 * gives, and Dispatchers.IO is declared as its dispatcher.
 */
package app.di.factories

import android.net.Uri
import app.di6.UriProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ClearFilesUseCase(
    private val fileManager: UriProvider
) : UseCase<Unit, Uri>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit) = fileManager.getUri()
}
