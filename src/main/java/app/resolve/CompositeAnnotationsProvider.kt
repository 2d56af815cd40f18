/*
 * Combines a list of CompositeProvider instances so that callers query a single object. The
 * collect methods hand the caller's result list to each inner provider in list order, and each
 * provider appends to it. The name queries build a new list that joins every provider's names.
 * modifyProperty passes the descriptor through the providers as a chain. With an empty list, the
 * collectors add nothing, the name lists come back empty, and the property is returned unchanged.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.name.Name

class CompositeAnnotationsProvider(
    val inner: List<CompositeProvider>
) : CompositeProvider {

    override fun collectFunctions(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableList<Any>,
        context: LazyJavaResolverContext
    ) {
        // Every provider appends to the same list owned by the caller, so the entries end up
        // grouped by provider in the order of inner.
        for (element in inner) {
            element.collectFunctions(thisDescriptor, name, result, context)
        }
    }

    override fun collectConstructors(
        thisDescriptor: ClassDescriptor,
        result: ArrayList<Any>,
        context: LazyJavaResolverContext
    ) {
        for (element in inner) {
            element.collectConstructors(thisDescriptor, result, context)
        }
    }

    override fun getNestedClassNames(thisDescriptor: ClassDescriptor, context: LazyJavaResolverContext): ArrayList<Name> {
        // Duplicates across providers are kept: for example, providers returning [a] and then [a,
        // b] give [a, a, b].
        val result = ArrayList<Name>()
        for (element in inner) {
            result.addAll(element.getNestedClassNames(thisDescriptor, context))
        }
        return result
    }

    override fun modifyProperty(
        thisDescriptor: ClassDescriptor,
        propertyDescriptor: PropertyDescriptorImpl,
        context: LazyJavaResolverContext
    ): PropertyDescriptorImpl {
        // Each provider receives the output of the previous one. With P1 then P2, the result is
        // P2's change applied to P1's output, so reordering inner can change the result.
        var result: PropertyDescriptorImpl = propertyDescriptor
        for (element in inner) {
            result = element.modifyProperty(thisDescriptor, result, context)
        }
        return result
    }

    override fun getPropertyNames(thisDescriptor: ClassDescriptor, context: LazyJavaResolverContext): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (element in inner) {
            result.addAll(element.getPropertyNames(thisDescriptor, context))
        }
        return result
    }

    override fun collectProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any>,
        context: LazyJavaResolverContext
    ) {
        for (element in inner) {
            element.collectProperties(thisDescriptor, name, result, context)
        }
    }

    override fun getFunctionNames(thisDescriptor: ClassDescriptor, context: LazyJavaResolverContext): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (element in inner) {
            result.addAll(element.getFunctionNames(thisDescriptor, context))
        }
        return result
    }

    override fun collectStaticProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any>,
        context: LazyJavaResolverContext
    ) {
        for (element in inner) {
            element.collectStaticProperties(thisDescriptor, name, result, context)
        }
    }
}
