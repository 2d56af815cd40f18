/*
 * Holds one static method that takes nothing and does nothing.
 */
package androidx.compose.foundation.text.input.internal;

public final class o0_2 {

    public static void c() {
    }
}
