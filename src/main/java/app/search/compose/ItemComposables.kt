/*
 * Supplies a reusable list item that draws a placeholder row. ItemComposables keeps one
 * ComposableLambdaImpl in a static field that wraps the single PlaceholderRowContent instance, so
 * every caller shares the same lambda object. PlaceholderRowContent either takes the short branch
 * at the top or builds a row through RowKt and the Composer. In the second case it places two
 * boxes in that row, built the same way except for which side gets the inner padding, and colors
 * both from the AppColors of the current composition.
 */
package app.search.compose

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import app.theme.AppColor
import app.theme.AppColors

class ItemComposables {
    companion object {
        @JvmField
        val itemLambda: ComposableLambdaImpl = ComposableLambdaImpl(-546682526, PlaceholderRowContent.instance, false)
    }
}

/** Draws one list row holding two rounded square placeholders. */
class PlaceholderRowContent : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The short branch runs only when the masked changed bits equal 128 and composer.i()
        // returns true; for example changed = 128 gives 128 and 0x281 = 128, while changed = 129
        // gives 129 and goes to the layout branch.
        if ((changed and 0x281) == 128 && composer.i()) {
            composer.D()
        } else {
            val companion = Modifier
            // The value 8 is used twice: as one padding value on the row passed to PaddingKt.j,
            // and as the argument of both RoundedCornerShapeKt calls for the cells.
            val spacing = 8f
            val modifier = PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, spacing, 7).O0(SizeKt.a)
            val start = Arrangement.b
            val policy = RowKt.a(start, Alignment.Companion.k, composer, 0)
            val compositeKeyHash = composer.G()
            val localMap = composer.m()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val nodeFactory = ComposeUiNode.Companion.b
            // Throws NullPointerException when the result of composer.j() is not an Applier, so
            // everything below runs only with an Applier in place.
            if (composer.j() !is Applier<*>) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.B()
            // composer.f() decides between handing nodeFactory to composer.C and calling
            // composer.n(); the same check is used again for the key hash step below.
            if (composer.f()) {
                composer.C(nodeFactory)
            } else {
                composer.n()
            }
            // The three Updater.b calls write the row policy, the local map and the materialized
            // modifier, each paired with a different ComposeUiNode companion value.
            Updater.b(composer, policy, ComposeUiNode.Companion.f)
            Updater.b(composer, localMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash step runs when composer.f() is true or when composer.w() differs from
            // the hash read earlier from composer.G().
            if (composer.f() || composer.w() != compositeKeyHash) {
                androidx.compose.animation.d_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materialized, ComposeUiNode.Companion.d)
            val rowScope = RowScopeInstance
            // Half of spacing: the left cell passes it in the third padding slot and the right
            // cell in the first, so the two values together make up one spacing of 8.
            val halfSpacing = 4f
            val leftCell = ClipKt.a(
                AspectRatioKt.a(rowScope.a(PaddingKt.j(companion, 0.0f, 0.0f, halfSpacing, 0.0f, 11), 1.0f, true)),
                RoundedCornerShapeKt.a(spacing)
            )
            val localColors = AppColor.localColors
            // The cast throws ClassCastException if the value found for AppColor.localColors is
            // not an AppColors; the right box repeats the same lookup.
            val placeholderColor = (composer.M(localColors) as AppColors).placeholder
            val rectangle = RectangleShapeKt.a
            BoxKt.a(BackgroundKt.b(leftCell, placeholderColor, rectangle), composer, 0)
            BoxKt.a(
                BackgroundKt.b(
                    ClipKt.a(
                        AspectRatioKt.a(rowScope.a(PaddingKt.j(companion, halfSpacing, 0.0f, 0.0f, 0.0f, 14), 1.0f, true)),
                        RoundedCornerShapeKt.a(spacing)
                    ),
                    (composer.M(localColors) as AppColors).placeholder,
                    rectangle
                ),
                composer,
                0
            )
            // Called once at the end of the layout branch, after both boxes; the short branch
            // never reaches it.
            composer.q()
        }
    }

    companion object {
        /**
         * Shared instance that ItemComposables.itemLambda wraps.
         */
        @JvmField
        val instance = PlaceholderRowContent()
    }
}
