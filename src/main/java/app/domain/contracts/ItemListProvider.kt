package app.domain.contracts

import java.util.ArrayList

interface ItemListProvider {
    /**
     * With the star projection, callers can read elements only as Any?.
     */
    fun getItems(): ArrayList<*>
}
