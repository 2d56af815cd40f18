package app.domain.contracts

import java.util.ArrayList

interface ItemListProvider {
    /**
     * The supported ages, a new list on each call.
     */
    fun getItems(): ArrayList<Int>
}
