package ads

import timber.log.Timber

/** The lines the app writes to Timber (the analytics fan-out's Timber tracker among them), from now on. */
class TimberEvents {
    private val list = mutableListOf<String>()
    val lines: List<String> get() = synchronized(list) { list.toList() }

    init {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(list) { list += message } }
        })
    }

    /** How often [event] reached the Timber tracker. */
    fun count(event: String) = lines.count { it.startsWith("track() event [$event]") }
}
