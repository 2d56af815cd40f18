package app.chat.di3

import android.content.Context
import component.BaseDependencies

/**
 * ChatMappingFunction passes these dependencies to ContextProvider when building the component.
 */
interface ChatDependencies : BaseDependencies {

    val context: Context
}
