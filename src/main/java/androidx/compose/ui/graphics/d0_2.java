/*
 * Holds one static method whose body is empty, so calling it changes nothing.
 */
package androidx.compose.ui.graphics;

public final class d0_2 {

    public static void b() {
    }
}
