package app.resolve

import ap.e
import eo.b_2
import ho.l0_2
import po.c_2
import lang.resolve.k_2

/**
 * Fans each call out to inner providers in list order; an empty list makes every call a no-op.
 */
class CompositeAnnotationsProvider(
    val inner: List<CompositeProvider>
) : CompositeProvider {

    override fun collectFunctions(
        thisDescriptor: b_2,
        name: e,
        result: MutableList<Any>,
        context: k_2
    ) {
        // All providers append to the same result list, so later providers' entries follow earlier
        // ones.
        for (element in inner) {
            element.collectFunctions(thisDescriptor, name, result, context)
        }
    }

    override fun collectConstructors(
        thisDescriptor: b_2,
        result: ArrayList<Any>,
        context: k_2
    ) {
        for (element in inner) {
            element.collectConstructors(thisDescriptor, result, context)
        }
    }

    override fun getNestedClassNames(thisDescriptor: c_2, context: k_2): ArrayList<e> {
        val result = ArrayList<e>()
        // Names are concatenated without deduplication; a name from two providers appears twice.
        for (element in inner) {
            result.addAll(element.getNestedClassNames(thisDescriptor, context))
        }
        return result
    }

    override fun modifyProperty(
        thisDescriptor: b_2,
        propertyDescriptor: l0_2,
        context: k_2
    ): l0_2 {
        var result: l0_2 = propertyDescriptor
        // Chained: each provider receives the previous provider's output, so list order changes
        // the final descriptor.
        for (element in inner) {
            result = element.modifyProperty(thisDescriptor, result, context)
        }
        return result
    }

    override fun getPropertyNames(thisDescriptor: b_2, context: k_2): ArrayList<e> {
        val result = ArrayList<e>()
        for (element in inner) {
            result.addAll(element.getPropertyNames(thisDescriptor, context))
        }
        return result
    }

    override fun collectProperties(
        thisDescriptor: b_2,
        name: e,
        result: ArrayList<Any>,
        context: k_2
    ) {
        for (element in inner) {
            element.collectProperties(thisDescriptor, name, result, context)
        }
    }

    override fun getFunctionNames(thisDescriptor: b_2, context: k_2): ArrayList<e> {
        val result = ArrayList<e>()
        for (element in inner) {
            result.addAll(element.getFunctionNames(thisDescriptor, context))
        }
        return result
    }

    override fun collectStaticProperties(
        thisDescriptor: c_2,
        name: e,
        result: ArrayList<Any>,
        context: k_2
    ) {
        for (element in inner) {
            element.collectStaticProperties(thisDescriptor, name, result, context)
        }
    }
}
