/*
 * A ComponentContext is a q0_2 that also exposes a scope of type s_2.
 */
package core.component

import eo.q0_2
import ko.s_2

interface ComponentContext : q0_2 {
    val scope: s_2
}
