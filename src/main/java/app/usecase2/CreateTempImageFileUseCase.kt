/*
 * Asks a UriBuilder for a Uri built from a filename prefix and suffix, and declares Dispatchers.IO
 * as its dispatcher for the UseCase base.
 */
package app.usecase2

import android.net.Uri
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import contract.UriBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CreateTempImageFileUseCase(
    private val fileManager: UriBuilder,
): UseCase<CreateTempImageFileUseCase.Param, Uri>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Both fields have defaults, so Param() alone yields prefix tmp_image_file and suffix .jpg.
     */
    data class Param(
        val prefixName: String = "tmp_image_file",
        val suffixName: String = ".jpg",
    )

    override suspend fun execute(request: Param) : Uri = with(request) {
        fileManager.build(prefixName, suffixName)
    }
}
