package app.functional

/**
 * A function that takes 8 arguments.
 */
interface Function8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : kotlin.Function<R> {

    /**
     * Invokes the function with the specified arguments.
     * @param p1 the 1-st argument
     * @param p2 the 2-nd argument
     * @param p3 the 3-rd argument
     * @param p4 the 4-th argument
     * @param p5 the 5-th argument
     * @param p6 the 6-th argument
     * @param p7 the 7-th argument
     * @param p8 the 8-th argument
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8): R
}
