package model;

/**
 * An item that {@link app.misc.EmptyStringFunction} labels; it has no members.
 */
public class Item {
}
