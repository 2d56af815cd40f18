/*
 * Declares what the hot component needs from outside: Retrofit, a ProfileInfoMapper and a Context.
 */
package hot.di2

import android.content.Context
import app.component.BaseNetworkComponent
import profile.mapping.ProfileInfoMapper
import retrofit2.Retrofit

interface HotDependencies : BaseNetworkComponent {
    val retrofit: Retrofit
    val localStorage: ProfileInfoMapper
    val context: Context
}
