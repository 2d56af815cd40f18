package zn;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public final class h0_2 implements Function0 {
    public static final h0_2 a = new h0_2();

    @Override
    public final Object invoke() {
        // Reading the static field forces KClassImpl.a_2 to be initialized.
        wn.l_2<Object>[] properties = KClassImpl.a_2.o;
        // The value read above is unused; only the class initialization it triggers matters.
        return Object.class;
    }
}
