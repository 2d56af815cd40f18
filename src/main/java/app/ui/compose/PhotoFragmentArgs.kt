/*
 * Navigation arguments for the photo screen, rebuilt from a Bundle: url is required and must be
 * non-null, while requestKey is optional.
 */
package app.ui.compose

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

data class PhotoFragmentArgs(
    val url : String,
    val requestKey : String?) : NavArgs{
    companion object{
        @JvmStatic
        fun fromBundle(bundle : Bundle) : PhotoFragmentArgs{
            // A missing url key fails here, before any value is read, with a message distinct from
            // the null case below.
            if(!BundleUtils.hasArgument(bundle,PhotoFragmentArgs::class.java,"url")){
                throw  IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            } else {
                val url = bundle.getString("url")
                if(url == null){
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                } else {
                    var requestKey : String? = null
                    // requestKey stays null both when the key is absent and when it was stored as
                    // null.
                    if(bundle.containsKey("requestKey")){
                       requestKey = bundle.getString("requestKey")
                    }
                    return PhotoFragmentArgs(url = url,requestKey = requestKey)
                }
            }
        }
    }
}
