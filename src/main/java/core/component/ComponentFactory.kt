/*
 * Declares a single factory method that turns l_2 params into a k_2.a_2 session.
 */
package core.component

import jo.k_2
import uo.l_2

interface ComponentFactory {
    fun createSession(params: l_2): k_2.a_2
}
