package app.di.usecase

import android.net.Uri
import app.feature.PhotoUriBuilder
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Creates the empty file the camera writes a new photo into and returns its content uri
 * (PhotoUriBuilder is the app file manager's createTempUri).
 */
class CreateTempUriUseCase(
    private val photoUriBuilder: PhotoUriBuilder,
) : UseCase<CreateTempUriUseCase.CreateTempUriParams, Uri>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: CreateTempUriParams): Uri =
        photoUriBuilder.buildPhotoUri(parameters.prefix, parameters.suffix)

    /** Prefix and suffix of the temp file name; the defaults name a camera JPEG. */
    data class CreateTempUriParams(
        val prefix: String = "camera_photo_",
        val suffix: String = ".jpg",
    )
}
