/*
 * A frame with an optional caller frame and an optional stack trace element.
 */
package app.coroutines

interface StackFrame {
    public val callerFrame: StackFrame?
    public fun getStackTraceElement(): StackTraceElement?
}
