/*
 * Bundles the services that lazy Java resolution reads through its contexts. LazyJavaAnnotations
 * uses storageManager, LazyJavaPackageFragmentProvider uses finder and module, and the context
 * lambdas use annotationTypeQualifierResolver.
 */
package lang.resolve

import eo.t0_2
import eo.v_2
import no.q_2
import no.u_2
import np.r_2
import vo.l0_2
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState

public class JavaResolverComponents(
    public val storageManager: qp.k_2,
    public val finder: q_2,
    public val kotlinClassFinder: wo.l_2,
    public val deserializedDescriptorResolver: wo.f,
    public val signaturePropagator: oo.n_2,
    public val errorReporter: r_2,
    public val javaPropertyInitializerEvaluator: oo.i_2,
    public val samConversionResolver: jp.a_2,
    public val sourceElementFactory: to.b_2,
    public val moduleClassResolver: qo.m_2,
    public val packagePartProvider: wo.r_2,
    public val supertypeLoopChecker: t0_2,
    public val lookupTracker: mo.b_2,
    public val module: v_2,
    public val reflectionTypes: co.q_2,
    public val annotationTypeQualifierResolver: no.d_2,
    public val signatureEnhancement: l0_2,
    public val javaClassesTracker: no.r_2,
    public val settings: qo.e,
    public val kotlinTypeChecker: kotlin.reflect.jvm.internal.impl.types.checker.d_2,
    public val javaTypeEnhancementState: JavaTypeEnhancementState,
    public val javaModuleResolver: u_2,
) {
    /**
     * This field and syntheticPartsProvider are not constructor parameters, so every instance gets
     * the same fixed values, oo.j_2.a and ip.e.a_2.b.
     */
    public val javaResolverCache: oo.j_2 =
        oo.j_2.a

    public val syntheticPartsProvider: ip.e = ip.e.a_2.b

}
