package app.callback

/**
 * Действие, которое может быть запущено в корутине.
 */
fun interface SuspendAction {
    /**
     * Выполняет suspend-действие.
     *
     * Не принимает параметры и не возвращает значение.
     */
    suspend operator fun invoke()
}
