/*
 * Kotlin one-argument function that casts its argument to Item, reads LabelFormat.style, and
 * always returns an empty string.
 */
package app.misc;

import kotlin.jvm.functions.Function1;

import model.Item;

public final class EmptyStringFunction implements Function1 {

    public static final EmptyStringFunction INSTANCE = new EmptyStringFunction();

    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        int style = LabelFormat.style;
        return "";
    }
}
