/*
 * Renders `RideRatingScreen` with a fixed sample `RatingUiState` and placeholder callbacks, as
 * preview content for the rating UI. The body builds the sample state and remembers five
 * `ClickHandler2` callbacks inside one replaceable group. It then passes the state and callbacks
 * to the screen, or skips when Compose allows it.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import cab.snapp.driver.ride.rating.models.entities.ReasonPageType;

import java.util.List;

import kotlin.Unit;

public final class RideRatingPreviewContent implements Function2 {
    public static final RideRatingPreviewContent INSTANCE = new RideRatingPreviewContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, (((Number) p2).intValue()));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // Recomposes unless the `$changed` bits masked by `0xb` equal 2 and the composer is
        // skipping.
        if ((0xb & $changed) != 2 || !composer.getSkipping()) {
            // The sample data has one positive reason and two negative ones; `ratingValuesList`
            // and `ratingIndexesList` each hold four entries.
            List<RatingReason> positiveReasonsList = kotlin.collections.CollectionsKt.listOf(new RatingReason(0, "reasion1"));
            RatingReason[] ratingReasonArr = new RatingReason[2];
            ratingReasonArr[0] = new RatingReason(1, "reaseion 2");
            ratingReasonArr[1] = new RatingReason(2, "reaseion 2");
            List<RatingReason> negativeReasonsList = kotlin.collections.CollectionsKt.listOf(ratingReasonArr);
            List<Integer> ratingValuesList = kotlin.collections.CollectionsKt.listOf(new Integer[]{5, 4, 4, 4});
            String summaryText = "rate desc";
            List<Integer> ratingIndexesList = kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 3, 4});
            List<ReasonPageType> reasonPagesList = kotlin.collections.CollectionsKt.listOf(new ReasonPageType[]{ReasonPageType.NEGATIVE, ReasonPageType.POSITIVE});
            int i = 1;
            // The state is built with all four flags false, a rating of 3.0, an empty string and
            // the sample lists.
            RatingUiState uiState = new RatingUiState(false, false, false, false, positiveReasonsList, negativeReasonsList, 3.0f, i, "", summaryText, ratingValuesList, ratingIndexesList, reasonPagesList);
            // The replaceable group encloses all five remembered slots, so their positions stay
            // the same on each recomposition. It must be closed by the `endReplaceableGroup` call
            // below.
            composer.startReplaceableGroup(1341135585);
            Object it$iv$iv$iv = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A slot still holding the composer's empty marker gets a new `ClickHandler2`, which
            // is stored at once. Later recompositions then reuse that same instance instead of
            // building a new one.
            if (it$iv$iv$iv == companion.getEmpty()) {
                it$iv$iv$iv = new ClickHandler2(1);
                composer.updateRememberedValue(it$iv$iv$iv);
            }
            Function2 contentSlot = (Function2) it$iv$iv$iv;
            // Each later slot is read through `ComposerGroups.nextRememberedValue` under its own
            // key and filled in the same way, each with a different `ClickHandler2` argument.
            Object it$iv$iv$iv2 = ComposerGroups.nextRememberedValue(composer, 1341137122);
            if (it$iv$iv$iv2 == companion.getEmpty()) {
                it$iv$iv$iv2 = new ClickHandler2(12);
                composer.updateRememberedValue(it$iv$iv$iv2);
            }
            Function0 onSubmitClick = (Function0) it$iv$iv$iv2;
            Object it$iv$iv$iv3 = ComposerGroups.nextRememberedValue(composer, 1341138754);
            if (it$iv$iv$iv3 == companion.getEmpty()) {
                it$iv$iv$iv3 = new ClickHandler2(13);
                composer.updateRememberedValue(it$iv$iv$iv3);
            }
            Function0 onCloseClick = (Function0) it$iv$iv$iv3;
            Object it$iv$iv$iv4 = ComposerGroups.nextRememberedValue(composer, 1341140056);
            if (it$iv$iv$iv4 == companion.getEmpty()) {
                it$iv$iv$iv4 = new ClickHandler2(27);
                composer.updateRememberedValue(it$iv$iv$iv4);
            }
            // The last two handlers are cast to `Function1`, while the two before them are
            // `Function0` and the first is `Function2`, to match the parameters of
            // `RideRatingScreen`.
            Function1 onPositiveReasonSelected = (Function1) it$iv$iv$iv4;
            Object it$iv$iv$iv5 = ComposerGroups.nextRememberedValue(composer, 1341141240);
            if (it$iv$iv$iv5 == companion.getEmpty()) {
                it$iv$iv$iv5 = new ClickHandler2(28);
                composer.updateRememberedValue(it$iv$iv$iv5);
            }
            Function1 onNegativeReasonSelected = (Function1) it$iv$iv$iv5;
            composer.endReplaceableGroup();
            // A fixed label string and a fixed changed-flags value are passed along with the
            // remembered callbacks.
            RideRatingScreenKt.RideRatingScreen(uiState, contentSlot, onSubmitClick, onCloseClick, onPositiveReasonSelected, onNegativeReasonSelected, "تست", composer, 1797560);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
