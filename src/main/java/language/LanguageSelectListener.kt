package language

import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageViewModel
import java.util.Locale

/**
 * A language row's check action: makes its locale the dialog's pending choice (applied on OK).
 */
class LanguageSelectListener(
    private val viewModel: SelectLanguageViewModel,
    private val locale: Locale,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedLocale.value = locale
    }
}
