/*
 * Navigation arguments for the chat screen, holding one required publicId that is rebuilt from a
 * Bundle.
 */
package app.chatui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
    val publicId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            val __publicId : String?
            if (bundle.containsKey("publicId")) {
                __publicId = bundle.getString("publicId")
                if (__publicId == null) {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            return ChatFragmentArgs(__publicId)
        }
    }
}
