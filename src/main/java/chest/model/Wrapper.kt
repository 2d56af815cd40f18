/*
 * Holds one value of T; instances compare by reference, not value.
 */
package chest.model

class Wrapper<T>(val value: T)
