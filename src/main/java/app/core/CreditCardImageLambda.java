/*
 * Draws a fixed credit-card drawable, centered in the box and cropped, as content for a Glide
 * image's failure state; the failure value is checked for null but is not read. The generic invoke
 * casts its four arguments and forwards them to the typed invoke, which draws the image unless
 * Compose reports nothing changed and allows skipping.
 */
package app.core;

import cab.snapp.driver.financial.R;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardImageLambda implements Function4 {
    public static final CreditCardImageLambda INSTANCE = new CreditCardImageLambda();

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        invoke((BoxScope) scope, (com.skydoves.landscapist.glide.GlideImageState.Failure) state, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(BoxScope boxScope, com.skydoves.landscapist.glide.GlideImageState.Failure failure, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$GlideImage");
        Intrinsics.checkNotNullParameter(failure, "it");
        // When the low bits of i hold no change state for boxScope, composer.changed fills them
        // in, with 4 for changed and 2 for same. For example, i = 128 with an unchanged scope
        // gives 130, and 130 & 651 = 130, so the image is skipped while the composer is skipping;
        // i = 0 gives 2, so the image is drawn.
        if ((((i & 14) == 0 ? i | (composer.changed(boxScope) ? 4 : 2) : i) & 651) != 130 || !composer.getSkipping()) {
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_credit_card_payment, composer, 0), null, boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), null, ContentScale.Companion.getCrop(), 0.0f, null, composer, 24632, 104);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
