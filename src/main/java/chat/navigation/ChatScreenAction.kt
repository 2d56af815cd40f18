/*
 * Sealed set of navigation actions the chat screen can emit, so a when over it must cover all four
 * cases.
 */
package chat.navigation

import android.net.Uri
import androidx.navigation.NavDirections

sealed interface ChatScreenAction: DeepLinkScreen {

    data object BackToRoot: ChatScreenAction

    data object Back: ChatScreenAction

    data class Menu2(
        val tabType: TabType = TabType.TabKindB,
    ): ChatScreenAction


    /**
     * Both fields default to null, so a bare Destination carries no target.
     */
    data class Destination(
        val navDirections: NavDirections? = null,
        val uri: Uri? = null,
    ): ChatScreenAction

}
