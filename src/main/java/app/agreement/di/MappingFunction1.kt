/*
 * Kind 0 ignores p1 and returns Unit; any other kind wraps p1, a ProfileComponent, in a new
 * ProfileComponentImpl.
 */
package app.agreement.di

import contract.ProfileComponent
import impl.ProfileComponentImpl

class MappingFunction1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> Unit
        else -> ProfileComponentImpl(p1 as ProfileComponent)
    }
}
