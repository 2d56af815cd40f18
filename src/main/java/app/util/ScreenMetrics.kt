package app.util

import android.app.Activity

/** A size in pixels. */
data class ScreenSize(val width: Int, val height: Int)

/**
 * The display size of an activity's screen in pixels, from its resources' display metrics.
 */
object ScreenMetrics {

    fun screenSize(activity: Activity): ScreenSize {
        val metrics = activity.resources.displayMetrics
        return ScreenSize(metrics.widthPixels, metrics.heightPixels)
    }

    operator fun get(activity: Activity): ScreenSize = screenSize(activity)
}

fun Activity.getScreenMetrics(): ScreenSize = ScreenMetrics.screenSize(this)

@JvmName("screenSizeOf")
fun screenSize(activity: Activity): ScreenSize = ScreenMetrics.screenSize(activity)
