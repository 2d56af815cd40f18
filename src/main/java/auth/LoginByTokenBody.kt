/*
 * Gson request body carrying an identity token as JSON field idtoken.
 */
package auth

import com.google.gson.annotations.SerializedName

data class LoginByTokenBody(@SerializedName("idtoken") val idToken: String)
