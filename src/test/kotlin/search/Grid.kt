package search

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import auth.ComposeNodes
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import hot.Shell
import start.Launch

/** The Search tab's Compose grid as the user sees it: cards by their "name, age" text, and their buttons. */
class Grid(val shell: Shell) {
    init { reopen() }

    /** Selects the Search tab (again, after a screen over the tabs was closed) and waits for its view. */
    fun reopen() {
        Launch.settleUntil { runCatching { shell.tabs }.isSuccess }
        shell.selectTab(R.id.searchFragment)
        Launch.settleUntil { fragment?.view != null }
    }

    /** The nav controller showing [id], in the main host or the tabs' host (which is gone while a screen covers the tabs). */
    fun at(id: Int) = shell.host.navController.takeIf { it.currentDestination?.id == id }
        ?: runCatching { shell.at(id) }.getOrNull()

    val fragment get() = runCatching { shell.tab as? SearchFragment }.getOrNull()

    /** The grid's nodes after a layout pass (ComposeNodes.laidOut). */
    fun nodes() = fragment?.view?.let { ComposeNodes.laidOut(it) }.orEmpty()
    fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** Waits until [text] shows in the grid (bounded) and tells whether it does. */
    fun shows(text: String): Boolean {
        Launch.settleUntil { text in texts() }
        return text in texts()
    }

    /** Flings the grid down by far more than its length (its semantics' scroll, as a swipe does). */
    fun scrollToEnd() {
        nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1e6f)
        Launch.settle(3)
    }

    /** The card whose name line is [nameAge]: the clickable box that holds the text. */
    fun card(nameAge: String): SemanticsNode {
        check(shows(nameAge)) { "no card $nameAge in ${texts()}" }
        return nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == nameAge }.parent!!
    }

    /** The card's icon buttons in the order drawn: chat, then like. */
    fun chat(nameAge: String) = ComposeNodes.click(buttons(nameAge)[0])
    fun like(nameAge: String) = ComposeNodes.click(buttons(nameAge)[1])
    fun open(nameAge: String) = ComposeNodes.click(card(nameAge))
    private fun buttons(nameAge: String) = card(nameAge).children.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

    /** The avatar bar's buttons (straight under the screen's root): add coins, then the filter (settings icon). */
    fun barButtons() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.parent?.parent == null }

    /** A button by its label (e.g. the error view's "Try Again"). */
    fun button(label: String) = nodes().first { n ->
        n.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == label }
    }
}
