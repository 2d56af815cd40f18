package app.visibility

import eo.e1_2
import eo.f1_2

/**
 * Does not override a, so comparisons use the inherited behaviour.
 */
class ProtectedStaticVisibility(name: String, isPublicApi: Boolean) : f1_2(name, isPublicApi) {
    override fun b(): String = "protected/*protected static*/"
    override fun c(): f1_2 = e1_2.g_2.c

    companion object {
        val PROTECTED_STATIC: ProtectedStaticVisibility = ProtectedStaticVisibility("protected_static", true)
    }
}
