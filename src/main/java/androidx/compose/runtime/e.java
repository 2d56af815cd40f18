/*
 * Joins a string, a number and a second string; for example, "a", 1 and "b" give "a1b".
 */
package androidx.compose.runtime;

public final class e {

    public static String a(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }
}
