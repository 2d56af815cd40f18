/*
 * Makes Glide fetch GlideUrl images through the app's shared OkHttpClient. Glide calls
 * applyOptions before registerComponents, so okHttpClient is set in the first and read in the
 * second. Reading it before it is set throws UninitializedPropertyAccessException.
 */
package com.vellazo.dating.chat.to.meet.manager

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import app.di.AppComponentImpl
import app.navigation4.getAppComponent
import okhttp3.OkHttpClient
import java.io.InputStream

class GlideModule : AppGlideModule() {

    lateinit var okHttpClient: OkHttpClient

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The cast throws ClassCastException if getAppComponent returns any component other than
        // AppComponentImpl.
        okHttpClient = (context.getAppComponent() as AppComponentImpl).okHttpClientProvider.get()
    }
}
