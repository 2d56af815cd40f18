/*
 * Suspending contract for uploading a list of photos given as strings.
 */
package app.photos

interface PhotoUploader {

    suspend fun uploadPhotos(photos: List<String>)
}
