/*
 * A visibility subclass with a shared PACKAGE instance, created with isPublicApi set to false.
 */
package app.visibility

import eo.e1_2
import eo.f1_2

class PackageVisibility(name: String, isPublicApi: Boolean) : f1_2(name, isPublicApi) {
    override fun b(): String = "public/*package*/"
    override fun c(): f1_2 = e1_2.g_2.c
    /**
     * Returns 0 for this same object, 1 for e1_2.e.c or e1_2.f.c, and -1 for any other visibility.
     * All checks compare by identity.
     */
    override fun a(visibility: f1_2): Int? {
        if (this === visibility) {
            return 0
        }
        if (visibility === e1_2.e.c || visibility === e1_2.f.c) {
            return 1
        }
        return -1
    }

    companion object {
        val PACKAGE: PackageVisibility = PackageVisibility("package", false)
    }
}
