/*
 * Holds a chat fragment and its list's layout manager, so the visible position is read when the
 * task runs, not when it is built.
 */
package app.chatui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent;

/**
 * Posted task that sends a forced-read event built from the last visible position and then refreshes the
 * keyboard scroll helper.
 */
public final class ChatScrollRunnable implements Runnable {
    public final ChatFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ChatScrollRunnable(ChatFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        ChatFragment chatFragment = fragment;
        // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
        // visible, and that -1 goes into the event unchanged.
        chatFragment.getChatViewModel().onEvent(new ReadEvent.ForcedRead(layoutManager.findLastVisibleItemPosition()));
        ToolbarScrollController scrollKeyboardHelper = chatFragment.getScrollKeyboardHelper();
        // Without a helper only the read event is sent.
        if (scrollKeyboardHelper != null) {
            scrollKeyboardHelper.scheduleToolbarUpdate();
        }
    }
}
