/*
 * Composable decoration for a text field. It draws a mobile-number label in the theme's body1
 * style, start-aligned, gray and sized from a large-text dimension, then invokes the supplied
 * innerTextField so the field itself is drawn after the label. AuthLambdas wraps this object as
 * lambda_1.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberLabel implements Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> {
    public static final MobileNumberLabel INSTANCE = new MobileNumberLabel();

    @Override
    public Unit invoke(Function2<? super Composer, ? super Integer, Unit> function2, Composer composer, Integer num) {
        invoke(function2, composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the caller passed no change bits for innerTextField (i & 14 is 0), the composer
        // decides: 4 if the instance changed, 2 if not.
        if ((i & 14) == 0) {
            i |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Skipping needs i & 91 to equal 18. For example, i = 16 with an unchanged field becomes
        // 18 and is skipped while the composer is skipping, but i = 0 becomes 2 and always runs
        // the body.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String stringResource = StringResources_androidKt.stringResource(cab.snapp.driver.auth.R.string.mobile_number, composer, 0);
        TextStyle body1 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
        int i2 = ComposeCompat.getStart_e0LSkKk();
        // The dimension resource is converted with DpExtensionsKt.getTextSp before it is used as
        // the font size.
        long textSp = DpExtensionsKt.getTextSp(PrimitiveResources_androidKt.dimensionResource(cab.snapp.driver.common.R.dimen.text_size_large, composer, 0), composer, 0);
        ComposeCompat.Text__4IGK_g(stringResource, null, AppTheme.INSTANCE.getExtraColors(composer, AppTheme.$stable).getGray05_0d7_KjU(), textSp, null, null, null, 0, null, ComposeCompat.box_impl(i2), 0, 0, false, 0, 0, null, body1, composer, 0, 0, 65010);
        // Only the innerTextField bits (i & 14) are forwarded, so the inner field receives just
        // its own change state.
        innerTextField.invoke(composer, i & 14);
    }
}
