package app.nav

import app.component.LazyComponentHolder

object NavComponentHolder {
    /**
     * One shared holder, created when this object is first accessed.
     */
    val factory = LazyComponentHolder(NavComponentBuilder())
}
