/*
 * Holds five attribute resource ids in one array, in the order listed.
 */
package app.resource.ids;

public final class ThemeAttributes {

  public static final int[] attrs = { 2130969077, 2130969078, 2130969079, 2130969080, 2130969081 };
}
