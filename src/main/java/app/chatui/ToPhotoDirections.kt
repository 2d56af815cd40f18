package app.chatui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToPhotoFragment(
    val url: String,
    val requestKey: String?,
) : NavDirections {
    override fun getActionId(): Int = R.id.toPhotoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // A null requestKey is still stored, leaving the key present with a null value.
        result.putString("requestKey", this.requestKey)
        return result
    }
}
