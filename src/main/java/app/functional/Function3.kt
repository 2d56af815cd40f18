package app.functional

/**
 * A function that takes 3 arguments.
 */
interface Function3<in P1, in P2, in P3, out R> : kotlin.Function<R> {

    /**
     * Invokes the function with the specified arguments.
     * @param p1 the 1-st argument
     * @param p2 the 2-nd argument
     * @param p3 the 3-rd argument
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
