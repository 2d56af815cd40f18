/*
 * Turns one input into another according to kind: 0 wraps a Date, 1 builds a search component from
 * its dependencies, and any other value applies a circle crop to a Glide request.
 */
package app.di

import com.bumptech.glide.load.resource.bitmap.CircleCrop as ImageTransform
import app.search.di.SearchComponentImpl
import app.search.di.SearchDependencies
import app.search.di.StoreProvider
import chest.model.ConstantDateProvider
import java.util.Date

class MappingFunction(
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * The input is cast without checks, so passing the wrong type for the chosen kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> ConstantDateProvider(p1 as Date)
            1 -> {
                val dependencies = p1 as SearchDependencies
                // references the holder object so it is initialized
                StoreProvider
                SearchComponentImpl(dependencies)
            }
            else -> {
                val requestBuilder = p1 as com.bumptech.glide.RequestBuilder<*>
                val result = requestBuilder.transform(ImageTransform())
                result
            }
        }
    }
}
