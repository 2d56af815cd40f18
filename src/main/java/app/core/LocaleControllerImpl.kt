/*
 * Keeps the chosen locale in a state flow seeded from the stored language setting, or from the
 * system default when that setting is empty. setLocale saves and publishes a new choice, and
 * wrapContext applies the current value to a context's configuration.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.LocaleList

import app.locale.LocaleController
import app.settings.SettingsStore

import com.vellazo.dating.chat.to.meet.R

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocaleControllerImpl(
    private val context: Context,
    private val settingStore: SettingsStore,
) : LocaleController {

    /**
     * Re-reads the resource and builds a new list on every access.
     */
    override val supportedLocales: ArrayList<Locale>
        get() {
            val codes = context.resources.getStringArray(R.array.language_codes)
            return ArrayList(codes.map { parseLocale(it) })
        }

    private val localeFlow = MutableStateFlow(
        settingStore.language.takeIf { it.isNotEmpty() }?.let { parseLocale(it) }
            ?: Locale.getDefault()
    )

    /**
     * en_US gives Locale(en, US) and en gives Locale(en); a tag with three parts keeps only its
     * first part.
     */
    private fun parseLocale(tag: String): Locale {
        val parts = tag.split("_")
        return if (parts.size == 2) Locale(parts[0], parts[1]) else Locale(parts[0])
    }

    override fun localeFlow() = localeFlow.asStateFlow()

    override fun setLocale(locale: Locale) {
        // A locale without a country is saved as en_, which parseLocale reads back as language en
        // with an empty country.
        settingStore.language = "${locale.language}_${locale.country}"
        localeFlow.value = locale
    }

    override fun getLanguageLongName(locale: Locale): String? {
        // A language absent from the code array gives index -1, so getOrNull returns null.
        val idx = context.resources.getStringArray(R.array.language_codes).indexOf(locale.language)
        return context.resources.getStringArray(R.array.language_codes_long).getOrNull(idx)
    }

    override fun wrapContext(context: Context): Context {
        val locale = localeFlow.value
        val resources = context.resources
        val configuration = resources.configuration

        // On API 24 and later this returns a new configured context and also changes the process
        // default LocaleList. Older versions update the passed context's resources in place and
        // return that same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales = LocaleList(locale)
            LocaleList.setDefault(locales)
            configuration.setLocale(locale)
            configuration.setLocales(locales)
            configuration.setLayoutDirection(locale)
            context.createConfigurationContext(configuration)
        } else {
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            context
        }
    }
}
