package shortcut

import init.Initializable

/**
 * Keeps the launcher's dynamic shortcuts in step with the latest chats (ShortcutMediatorImpl).
 */
interface ShortcutMediator : Initializable
