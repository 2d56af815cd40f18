/*
 * Supplies the ages 18 through 99 inclusive, 82 values, as a new list on each call.
 */
package app.core

import app.domain.contracts.ItemListProvider

import java.util.ArrayList

class SupportedAges() : ItemListProvider {
    override fun getItems(): ArrayList<Int> {
        var list = ArrayList<Int>()
        (18..99).forEach { list.add(it) }
        return list
    }
}
