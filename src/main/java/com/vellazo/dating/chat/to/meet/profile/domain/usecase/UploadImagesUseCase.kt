/*
 * Uploads picked images one by one on the IO dispatcher: each Uri is resolved into a multipart
 * value and sent via loadSearchResults, and only the first upload's response is then passed to
 * loadGifts.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import android.net.Uri
import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import contract.UriResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UploadImagesUseCase(
    private val profileRepository: SearchRemoteSource,
    private val bitmapManager: UriResolver,
) : UseCase<List<Uri>, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: List<Uri>) {
        // Runs in list order with no catch, so a failure on one image stops the later ones; an
        // empty list makes no calls.
        params.forEachIndexed { idx, uri ->
            val multipart = bitmapManager.resolve(uri)
            val response = profileRepository.loadSearchResults(multipart)
            // Only the first image's result gets the follow-up call
            if (idx == 0) profileRepository.loadGifts(response)
        }
    }
}
