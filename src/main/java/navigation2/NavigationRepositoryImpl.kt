/*
 * Implements PhotoUploader by wrapping the given photo strings in a DataBody and posting it
 * through NavigationService.
 */
package navigation2

import app.body.DataBody
import app.photos.PhotoUploader

class NavigationRepositoryImpl(
    private val service: NavigationService,
) : PhotoUploader {
    override suspend fun uploadPhotos(photos: List<String>) {
        service.postNavigation(DataBody(photos))
    }
}
