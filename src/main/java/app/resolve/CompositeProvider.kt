package app.resolve

import ap.e
import eo.b_2
import ho.l0_2
import po.c_2
import lang.resolve.k_2

interface CompositeProvider {
    fun collectFunctions(thisDescriptor: b_2, name: e, result: MutableList<Any>, context: k_2)
    fun collectConstructors(thisDescriptor: b_2, result: ArrayList<Any>, context: k_2)
    fun getNestedClassNames(thisDescriptor: c_2, context: k_2): ArrayList<e>
    /**
     * Returns the descriptor to use in place of propertyDescriptor.
     */
    fun modifyProperty(thisDescriptor: b_2, propertyDescriptor: l0_2, context: k_2): l0_2
    fun getPropertyNames(thisDescriptor: b_2, context: k_2): ArrayList<e>
    fun collectProperties(
        thisDescriptor: b_2,
        name: e,
        result: ArrayList<Any>,
        context: k_2
    )

    fun getFunctionNames(thisDescriptor: b_2, context: k_2): ArrayList<e>
    fun collectStaticProperties(
        thisDescriptor: c_2,
        name: e,
        result: ArrayList<Any>,
        context: k_2
    )

    companion object {
        // No inner providers: collect calls leave result untouched, name getters return empty
        // lists, modifyProperty returns its input.
        val EMPTY_COMPOSITE: CompositeAnnotationsProvider = CompositeAnnotationsProvider(emptyList())
    }
}
