/*
 * Returns the int from eo.m_2.b for two arguments cast to eo.n_2, or 0 when that call gives null,
 * which makes the pair count as equal.
 */
package zn;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.text.Regex;

public final class u0_2 implements Function2 {
    public static final u0_2 a = new u0_2();

    @Override
    public final Object invoke(Object first, Object second) {
        eo.n_2 firstValue = (eo.n_2) first;
        eo.n_2 secondValue = (eo.n_2) second;
        // Reading the static field forces KDeclarationContainerImpl to be initialized.
        Regex regex = KDeclarationContainerImpl.a;
        Integer comparison = eo.m_2.b(firstValue, secondValue);
        return comparison != null ? comparison.intValue() : 0;
    }
}
