/*
 * Hands back the locale controller's flow unchanged; execute does not suspend and does not collect
 * the flow.
 */
package app.usecase4

import app.locale.LocaleController
import base.ParamResult
import java.util.Locale
import kotlinx.coroutines.flow.Flow

class LanguageUseCase(
    private val languageManager: LocaleController,
) : ParamResult<Unit, Flow<Locale>>() {
    override fun execute(parameters: Unit): Flow<Locale> = languageManager.localeFlow()
}
