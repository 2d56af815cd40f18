package app.misc;

/**
 * The label style read by {@link EmptyStringFunction}; 0 until set.
 */
public final class LabelFormat {
    public static int style;

    private LabelFormat() {
    }
}
