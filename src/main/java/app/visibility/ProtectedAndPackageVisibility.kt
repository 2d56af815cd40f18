/*
 * Same shape as PackageVisibility, but the PROTECTED_AND_PACKAGE instance is created with
 * isPublicApi set to true.
 */
package app.visibility

import eo.e1_2
import eo.f1_2

class ProtectedAndPackageVisibility(name: String, isPublicApi: Boolean) : f1_2(name, isPublicApi) {
    override fun b(): String = "protected/*protected and package*/"
    override fun c(): f1_2 = e1_2.g_2.c
    /**
     * Returns 0 when equal to itself, null for e1_2.b_2.c, 1 for e1_2.e.c or e1_2.f.c, and -1
     * otherwise. The first test uses ==, and the later ones compare by identity.
     */
    override fun a(visibility: f1_2): Int? {
        if (this == visibility) {
            return 0
        }
        if (visibility === e1_2.b_2.c) {
            return null
        }
        if (visibility === e1_2.e.c || visibility === e1_2.f.c) {
            return 1
        }
        return -1
    }

    companion object {
        val PROTECTED_AND_PACKAGE: ProtectedAndPackageVisibility =
            ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
