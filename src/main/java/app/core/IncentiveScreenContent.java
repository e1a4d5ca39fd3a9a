/*
 * Renders the incentive screen with fixed data. It builds a loaded list state holding one sample
 * incentive, creates five handlers that are remembered in the composition, and passes all of them
 * to IncentiveScreen. The skip check at the top lets an unchanged recomposition reuse the earlier
 * output.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncentiveScreenContent implements Function2 {
    public static final IncentiveScreenContent INSTANCE = new IncentiveScreenContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. Any other
        // flag value rebuilds the sample state below.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A pending fixed-payment entry built from the string "500" and an empty string.
            IncentivePayment incentivePayment = new IncentivePayment(IncentivePayment.TYPE_FIXED_PAYMENT, IncentivePayment.STATUS_PENDING, "500", "");
            // The single sample entity has zero for its long and int fields, Persian title,
            // description and rules texts, empty strings for two more fields, the payment above,
            // and two empty lists.
            IncentiveListState.Loaded loaded = new IncentiveListState.Loaded(CollectionsKt.listOf(new IncentiveEntity(0L, 0L, "طرح تشویقی با پاداش نقدی!", 0, 0, "بازه زمانی: از ساعت ۱۰:۰۰ تا ۱۲:۰۰ روز ۵ دی\nمشخصات: با دریافت ۲۰۰٬۰۰۰ تومان هزینه سفر در بازه زمانی مشخص‌شده ۶۰٬۰۰۰ پاداش می‌گیرید.", "لازم است زمان قبول همه سفرها در بازه زمانی مشخص‌شده باشد.\nتا ۷۲ ساعت بعد از پایان طرح تشویقی، نتیجه بررسی و پاداش طرح به اعتبارتان اضافه می‌شود.\n تا ۲ ساعت بعد از پایان بازه زمانی مشخص‌شده فرصت دارید سفرتان را تمام کنید.", "", "", 0L, incentivePayment, CollectionsKt.emptyList(), CollectionsKt.emptyList())));
            // Each handler is built only on the first composition. An empty slot means nothing was
            // stored yet, so the handler is created and saved. Later recompositions get the same
            // instance back, which keeps the callbacks stable.
            composer.startReplaceableGroup(-82012511);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ClickHandler2(26);
                composer.updateRememberedValue(objRememberedValue);
            }
            Object objRememberedValue2 = ComposerGroups.nextRememberedValue(composer, -82011391);
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ClickHandler2(27);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Object objRememberedValue3 = ComposerGroups.nextRememberedValue(composer, -82008991);
            if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ClickHandler2(28);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Object objRememberedValue4 = ComposerGroups.nextRememberedValue(composer, -82010431);
            if (objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new ClickHandler2(29);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Object objRememberedValue5 = ComposerGroups.nextRememberedValue(composer, -82007935);
            if (objRememberedValue5 == Composer.Companion.getEmpty()) {
                objRememberedValue5 = new EventHandler2(0);
                composer.updateRememberedValue(objRememberedValue5);
            }
            composer.endReplaceableGroup();
            // The state, the five remembered handlers in slot order, and the fixed long 120000 are
            // passed on. The final int is the change-flag value for this call.
            IncentiveScreenKtKt.IncentiveScreen(loaded, (Function0) objRememberedValue, (Function0) objRememberedValue2, (Function0) objRememberedValue3, (Function0) objRememberedValue4, (Function0) objRememberedValue5, 120000L, composer, 1797560);
        }
    }
}
