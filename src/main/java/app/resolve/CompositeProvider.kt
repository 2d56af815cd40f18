/*
 * A contract for adding members while a class descriptor is resolved. The collect methods append
 * functions, constructors, properties or static properties to a list the caller supplies. The name
 * getters return lists of names, and modifyProperty returns a property descriptor that may be
 * replaced.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.name.Name

interface CompositeProvider {
    fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableList<Any>, context: LazyJavaResolverContext)
    fun collectConstructors(thisDescriptor: ClassDescriptor, result: ArrayList<Any>, context: LazyJavaResolverContext)
    fun getNestedClassNames(thisDescriptor: ClassDescriptor, context: LazyJavaResolverContext): ArrayList<Name>
    fun modifyProperty(thisDescriptor: ClassDescriptor, propertyDescriptor: PropertyDescriptorImpl, context: LazyJavaResolverContext): PropertyDescriptorImpl
    fun getPropertyNames(thisDescriptor: ClassDescriptor, context: LazyJavaResolverContext): ArrayList<Name>
    fun collectProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any>,
        context: LazyJavaResolverContext
    )

    fun getFunctionNames(thisDescriptor: ClassDescriptor, context: LazyJavaResolverContext): ArrayList<Name>
    fun collectStaticProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any>,
        context: LazyJavaResolverContext
    )

    companion object {
        // A composite over an empty list: every collect call leaves the result unchanged, the name
        // getters return empty lists, and modifyProperty returns its input.
        val EMPTY_COMPOSITE: CompositeAnnotationsProvider = CompositeAnnotationsProvider(emptyList())
    }
}
