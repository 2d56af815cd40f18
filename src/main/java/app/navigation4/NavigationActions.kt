/*
 * Builds confirm-email and shop directions through their no-argument constructors, so both boolean
 * flags start false.
 */
package app.navigation4

object NavigationActions {

    fun toConfirmEmailFragment(): ToConfirmEmailFragmentDirections {
        return ToConfirmEmailFragmentDirections()
    }

    fun toShopFragment(): ToShopFragmentDirections {
        return ToShopFragmentDirections()
    }
}
