package app.callback

/**
 * Функциональный интерфейс, представляющий суспендящую функцию без параметров и возвращаемого значения.
 *
 * Аналог Runnable, но с поддержкой корутин (`suspend`).
 */
fun interface SuspendTask {

    /**
     * Выполняет suspend-задачу.
     *
     * Вызов может быть выполнен из корутины или другого suspend-контекста.
     */
    suspend operator fun invoke()
}
