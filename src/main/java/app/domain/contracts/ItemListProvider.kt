/*
 * Declares one source of a mutable ArrayList of integers.
 */
package app.domain.contracts

import java.util.ArrayList

interface ItemListProvider {
    fun getItems(): ArrayList<Int>
}
