/*
 * Ties an app bar's collapse to the toolbar's opacity and the list's bottom margin, and snaps the
 * bar open or shut shortly after a scheduled check. init attaches three listeners that destroy
 * detaches, so destroy must run when the views go away. Keyboard visibility is measured again on
 * every global layout, and a scheduled check collapses the bar while the keyboard is open.
 */
package app.chatui

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.math.abs

class ToolbarScrollController(
    private val activity: FragmentActivity,
    private val appBarLayout: AppBarLayout,
    private val recyclerView: RecyclerView,
    private val toolbar: MaterialToolbar
) : AppBarLayout.OnOffsetChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts from the keyboard state measured at construction.
     */
    private var isKeyboardOpened: Boolean by KeyboardStateDelegate(isKeyboardVisible(), this)
    private val scrollListener = ScrollIdleListener(this)
    /**
     * Null until the first scheduled check; each new schedule replaces it.
     */
    private var handler: Handler? = null

    init {
        appBarLayout.addOnOffsetChangedListener(this)
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        recyclerView.addOnScrollListener(scrollListener)
    }

    // The keyboard counts as open when it hides more than 15% of the window height
    private fun isKeyboardVisible(): Boolean {
        val decorView = activity.window.decorView
        val rootView = decorView.rootView
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // Example: a 2000 px window whose visible frame ends at 1200 leaves 800 hidden, which is
        // above 300, so the keyboard counts as open.
        return rootView.rootView.height - r.bottom > 0.15 * rootView.rootView.height
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Opacity follows how far the bar has collapsed, cut to two decimals: a range of 200 and
        // an offset of -57 give 28.5, truncated to 28, so 0.28.
        val alpha = 1f * ((abs(i).toFloat() / appBarLayout.totalScrollRange * 100.0F).toInt() / 100.0F)
        toolbar.alpha = alpha

        val messageInput = recyclerView
        val lp = messageInput.layoutParams as ViewGroup.MarginLayoutParams
        // The margin shrinks as the bar collapses: the full range when expanded, zero when fully
        // collapsed.
        lp.bottomMargin = appBarLayout.totalScrollRange - abs(i)
        messageInput.layoutParams = lp
    }

    fun scheduleToolbarUpdate() {
        // Cancels a pending check, so only the last call within 200 ms takes effect.
        handler?.removeCallbacksAndMessages(null)
        handler = null

        handler = Handler(Looper.getMainLooper()).apply {
            postDelayed({
                val rv = recyclerView
                if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isKeyboardOpened) {
                        appBarLayout.setExpanded(false, true)
                    } else {
                        // With the keyboard closed, the bar expands only when the list cannot
                        // scroll either way; if there is content and the bar is not fully shown,
                        // scroll offset plus range must also be at most zero.
                        var expand = !rv.canScrollVertically(-1) && !rv.canScrollVertically(1)
                        if (expand && rv.computeVerticalScrollRange() > 0 && appBarLayout.height - appBarLayout.bottom != 0) {
                            expand = rv.computeVerticalScrollOffset() + appBarLayout.totalScrollRange <= 0
                        }

                        appBarLayout.setExpanded(expand, true)
                    }
                }
            }, 200)
        }
    }

    /** Detaches what init attached and drops a pending check; called when the view goes away. */
    fun destroy() {
        appBarLayout.removeOnOffsetChangedListener(this)
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        recyclerView.removeOnScrollListener(scrollListener)
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onGlobalLayout() {
        isKeyboardOpened = isKeyboardVisible()
    }
}
