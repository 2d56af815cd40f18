/*
 * Builds the Gson instance used for JSON, registering custom type adapters for two date-provider
 * types, Date and UnixTime.
 */
package app.di

import chest.model.ConstantDateProvider
import chest.model.FixedDateProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vellazo.dating.chat.to.meet.entity.UnixTime
import com.vellazo.dating.chat.to.meet.jsonadapters.StringDateTypeAdapter
import com.vellazo.dating.chat.to.meet.jsonadapters.UnixEpochDateTypeAdapter
import com.vellazo.dating.chat.to.meet.jsonadapters.UnixTimeTypeAdapter
import dagger.internal.Factory
import java.util.Date

/**
 * Holds no state, so get() constructs a fresh Gson on every call, and any sharing is up to the
 * caller.
 */
object GsonProvider : Factory<Gson> {

    override fun get(): Gson {
        val builder = GsonBuilder()
        // Strings in yyyy-MM-dd form become FixedDateProvider values by passing the parsed Date to
        // its constructor.
        builder.registerTypeAdapter(
            FixedDateProvider::class.java,
            StringDateTypeAdapter(
                "yyyy-MM-dd",
                ::FixedDateProvider
            )
        )

        // HH is 24-hour time; the parsed Date becomes a ConstantDateProvider (as MappingFunction(0) does).
        builder.registerTypeAdapter(
            ConstantDateProvider::class.java,
            StringDateTypeAdapter(
                "MM/dd/yyyy HH:mm:ss",
                ::ConstantDateProvider
            )
        )

        // registerTypeAdapter matches the exact type, so this covers java.util.Date itself but not
        // its subclasses.
        builder.registerTypeAdapter(Date::class.java, UnixEpochDateTypeAdapter())
        builder.registerTypeAdapter(UnixTime::class.java, UnixTimeTypeAdapter())
        return builder.create()
    }
}
