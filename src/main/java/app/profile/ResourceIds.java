/*
 * Holds two public static int arrays of one element each, assigned once in the static initializer.
 */
package app.profile;

public final class ResourceIds {
    public static final int[] styleableIds;
    public static final int[] attrIds;

    static {
        styleableIds = new int[]{2130969016};
        attrIds = new int[]{2130969637};
    }
}
