/*
 * Resolves each Uri to an id through UriIdResolver and hands that id to the remote source's
 * loadSearchResults, one Uri at a time in list order.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import android.net.Uri
import app.api.SearchRemoteSource
import app.feature.UriIdResolver
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UploadImagesUseCase(
    private val profileRepository: SearchRemoteSource,
    private val bitmapManager: UriIdResolver
) : UseCase<List<Uri>, Unit>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: List<Uri>) {
        // An empty list does nothing; if one Uri throws, the loop stops and the ids already sent
        // stay sent.
        param.forEach { uri ->
            val imagePath = bitmapManager.getIdFromUri(uri)
            profileRepository.loadSearchResults(imagePath)
        }
    }

}
