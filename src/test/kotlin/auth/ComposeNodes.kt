package auth

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import start.Launch

/** A Compose screen's nodes as its semantics show them, and their clicks (what the composable's click calls). */
object ComposeNodes {
    fun all(root: View): List<SemanticsNode> {
        val owners = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) owners += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }
        return owners.flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * The nodes after a layout pass. A changed state is recomposed on the frame, but Compose asks for the new layout
     * by View.invalidate() and lays out while drawing, which Robolectric does not do (as compose-ui-test's
     * waitForIdle, the test lays the views out itself).
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun laidOut(root: View): List<SemanticsNode> {
        fun walk(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return all(root)
    }

    fun withRole(root: View, role: Role) = all(root).filter { it.config.getOrNull(SemanticsProperties.Role) == role }

    fun clickables(root: View) = all(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    fun enabled(node: SemanticsNode) = SemanticsProperties.Disabled !in node.config

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Launch.settle(2)
    }
}
