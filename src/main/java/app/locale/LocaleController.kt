package app.locale

import android.content.Context

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.flow.StateFlow

/**
 * Контроллер для подмены [Locale].
 *
 * Реализация хранит предпочтительную локаль и позволяет оборачивать
 * базовый [Context], когда требуется переключиться на другой язык.
 */
interface LocaleController {
    /** Поток с текущей выбранной локалью. */
    fun localeFlow(): StateFlow<Locale>

    /** Получить список поддерживаемых языков из ресурсов. */
    val supportedLocales: ArrayList<Locale>

    /**
     * Создаёт [Context] с примененной текущей локалью.
     */
    fun wrapContext(context: Context): Context

    /**
     * Получить человекочитаемое название языка по его коду.
     */
    fun getLanguageLongName(locale: Locale): String?

    /** Сохранить и установить новую локаль. */
    fun setLocale(locale: Locale)
}
