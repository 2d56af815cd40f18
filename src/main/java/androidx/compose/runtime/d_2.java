/*
 * Two helpers. One appends a string and a character and returns the builder's full text. The other
 * adds a two-string Pair to a list.
 */
package androidx.compose.runtime;

import android.util.Pair;

import java.util.ArrayList;

public final class d_2 {

    public static String a(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static void b(String str, String str2, ArrayList arrayList) {
        arrayList.add(new Pair(str, str2));
    }
}
