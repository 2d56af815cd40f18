/*
 * Acts as a function from BuiltInTypes to the Int primitive type, for wherever such a function is
 * expected. A null lookup ends in NullPointerException.
 */
package app.types

import builtins.BuiltInTypes
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import types.SimpleKotlinType

object IntTypeGetter : (BuiltInTypes) -> SimpleKotlinType {
    override fun invoke(builtIns: BuiltInTypes): SimpleKotlinType {
        // A missing primitive type is reported before failing
        return builtIns.primitiveTypeOf(PrimitiveType.INT) ?: run {
            BuiltInTypes.reportNullResult(59)
            throw NullPointerException()
        }
    }
}
