/*
 * Holds the arguments of one PhotoScreen call so the Compose runtime can call it again; both
 * invoke overloads end in PhotoScreen with the stored URL, content lambda and default mask.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $content;
    public final String $photoUrl;
    public final int $$changed;
    public final int $$default;

    /**
     * The changed and defaults masks come from the original call and are reused on every re-run.
     */
    public ContentRecomposeLambda(String photoUrl, Function0<Unit> content, int changed, int defaults) {
        this.$photoUrl = photoUrl;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The boxed Integer is unboxed with intValue(), so a null argument throws
        // NullPointerException.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Re-runs the composable with the changed flags updated for recomposition
        PhotoScreenKt.PhotoScreen(this.$photoUrl, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
