/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator by boxing the input and unboxing
 * the result.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class l0_2 implements DoubleUnaryOperator {

    public final Function1 a;

    public l0_2(Function1 function) {
        this.a = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        ColorSpaceVerificationHelper helperValue = ColorSpaceVerificationHelper.INSTANCE;
        // The function must return a Number, or the cast throws ClassCastException.
        return ((Number) a.invoke(value)).doubleValue();
    }
}
