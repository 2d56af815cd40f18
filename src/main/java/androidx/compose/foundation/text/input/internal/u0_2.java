/*
 * Holds only an empty static method with no arguments and no result.
 */
package androidx.compose.foundation.text.input.internal;

public final class u0_2 {

    public static void d() {
    }
}
