package app.navigation4

import android.content.Context
import app.di.AppComponent
import com.vellazo.dating.chat.to.meet.App

/**
 * Works from any Context by falling back to its application context.
 */
val Context.appComponent: AppComponent
    get() {
        return if (this is App) {
            appComponent
        } else {
            applicationContext.appComponent
        }
    }

// Named apart on the JVM, where the property's getter already takes the name getAppComponent.
@JvmName("requireAppComponent")
fun Context.getAppComponent(): AppComponent = appComponent
