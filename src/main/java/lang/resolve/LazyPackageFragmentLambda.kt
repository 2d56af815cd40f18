/*
 * Builds a new package fragment from the provider's context and the package the finder found, for
 * use as the provider's storage computation.
 */
package lang.resolve

public class LazyPackageFragmentLambda(
    private val provider: LazyJavaPackageFragmentProvider,
    private val jPackage: uo.t_2,
) : kotlin.jvm.functions.Function0<ro.o_2> {
    public override fun invoke(): ro.o_2 =
        ro.o_2(provider.context, jPackage)
}
