package chat

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import start.Device
import start.AppNetwork
import start.Launch
import standin.StandInServers

/** A tall screen, so that the lists show all their rows. */
const val TALL = "w360dp-h1600dp"

/** The way into the chat screens for a test: a registered user past the agreement and the daily reward. */
object ChatShell {

    /** The activity [toTabs] started. */
    lateinit var controller: org.robolectric.android.controller.ActivityController<out android.app.Activity>

    /** Registers [email], starts the program from its launcher and goes past the start-up screens to the tabs. */
    fun toTabs(app: Application, email: String): FragmentActivity {
        AppNetwork(app).signUp(email)
        controller = Launch.toTabs(Launch.launcher(app))
        val main = controller.get() as FragmentActivity
        return main
    }

    /** Selects a tab of the bottom bar as the user's tap does. */
    fun tab(main: FragmentActivity, itemId: Int) {
        main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = itemId
        Launch.settleUntil { current(main)?.view != null && nav(main).currentDestination?.id == itemId }
    }

    fun mainHost(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment

    fun tabsHost(main: FragmentActivity): NavHostFragment =
        mainHost(main).childFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_root) } as NavHostFragment

    /** The nav controller of the screen on top: the main host's for a full-screen one, else the tabs'. */
    fun nav(main: FragmentActivity): NavController = mainHost(main).navController
        .takeIf { it.currentDestination?.id != R.id.rootFragment } ?: tabsHost(main).navController

    /** The screen on top. */
    fun current(main: FragmentActivity): Fragment? = mainHost(main).childFragmentManager.primaryNavigationFragment
        .takeIf { mainHost(main).navController.currentDestination?.id != R.id.rootFragment }
        ?: runCatching { tabsHost(main).childFragmentManager.primaryNavigationFragment }.getOrNull()

    inline fun <reified T : Fragment> waitFor(main: FragmentActivity): T {
        Launch.settleUntil { (current(main) as? T)?.view != null }
        return current(main) as T
    }
}

/** A user on another device (start/Device) with [coins] to spend: messages, likes. */
class Peer(private val servers: StandInServers.Running, email: String, coins: Long = 1000) : Device(servers.backendUrl, email) {
    init {
        servers.backend.addCoins(email, coins)
    }

    val publicId: String get() = servers.backend.user(email)!!.publicId

    fun send(toEmail: String, text: String) =
        post("messages/new", """{"interlocutorId":"${servers.backend.user(toEmail)!!.publicId}","type":"0","text":"$text"}""")

    fun like(email: String) = post("like", """{"id":"${servers.backend.user(email)!!.publicId}"}""")
}

/** The texts of the messages the chat screen's list holds, top to bottom (a photo or gift: its id or code). */
fun androidx.fragment.app.Fragment.bubbles(): List<String> =
    (find<androidx.recyclerview.widget.RecyclerView>(R.id.rv_messages).adapter as com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter)
        .currentList.filterIsInstance<com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem.MessageUi>()
        .map { it.message.text.orEmpty() }

/** Opens the chats tab and taps the chat with [name]. */
fun openChat(main: FragmentActivity, name: String): com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment {
    ChatShell.tab(main, R.id.chatsFragment)
    fun row() = ChatShell.current(main)?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_chats)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.find<android.widget.TextView>(R.id.tv_name).text == name }
    }
    Launch.settleUntil(100) { row() != null }
    row()!!.performClick()
    return ChatShell.waitFor(main)
}

/** Taps the chat button of the first Hot card (the tabs open on Hot) and waits for that chat. */
fun chatFromHotCard(main: FragmentActivity): com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment {
    val hot = ChatShell.waitFor<com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment>(main)
    val stack = hot.find<com.yuyakaido.android.cardstackview.CardStackView>(R.id.card_stack_view)
    Launch.settleUntil { stack.childCount > 0 }
    stack.findViewHolderForAdapterPosition(0)!!.itemView.find<View>(R.id.sb_chat).performClick()
    return ChatShell.waitFor(main)
}

/** Opens the chat's image dialog and taps its [source] icon (R.id.iv_camera or R.id.iv_gallery). */
fun androidx.fragment.app.Fragment.chooseImageSource(source: Int) {
    find<View>(R.id.ib_image).performClick()
    Launch.settleUntil { childFragmentManager.fragments.any { it.view?.findViewById<View>(source) != null } }
    childFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<View>(source) }.performClick()
}

/** The bubble of the chat screen that shows [text]. */
fun androidx.fragment.app.Fragment.bubble(text: String): View? {
    val list = find<androidx.recyclerview.widget.RecyclerView>(R.id.rv_messages)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .lastOrNull { it.findViewById<android.widget.TextView>(R.id.tv_message)?.text?.toString() == text }
}

/** Types [text] into the chat's input and taps send. */
fun androidx.fragment.app.Fragment.send(text: String) {
    find<android.widget.EditText>(R.id.ed_message).setText(text)
    find<View>(R.id.ib_send).performClick()
}

/** A view of the screen (it must be there). */
inline fun <reified T : View> androidx.fragment.app.Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!
inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id)!!
