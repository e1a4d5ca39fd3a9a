/*
 * Composes the incentive history screen from one hard-coded loaded entry and two callbacks that do
 * nothing, instead of from fetched data. The typed invoke builds a Loaded state each time it runs.
 * It remembers the back and action callbacks in two replaceable groups, so the same instances
 * survive recomposition, and passes everything to IncentiveHistoryScreen.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncentiveHistoryLambda implements Function2 {
  public static final IncentiveHistoryLambda INSTANCE = new IncentiveHistoryLambda();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // Skips the whole body when the masked change bits equal 2 and the composer permits skipping;
    // otherwise the state is rebuilt and the callbacks are recalled below.
    if (($changed & 0xb) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // The state is not remembered, so it is rebuilt on every pass. It holds one entity with zero
      // numeric fields, fixed text, a pending fixed payment of "500" and empty lists.
      IncentiveListState state = new IncentiveListState.Loaded(CollectionsKt.listOf(new IncentiveEntity(
        0L,
        0L,
        "\u0637\u0631\u062d \u062a\u0634\u0648\u06cc\u0642\u06cc \u0628\u0627 \u067e\u0627\u062f\u0627\u0634 \u0646\u0642\u062f\u06cc!",
        0,
        0,
        "\u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u06cc: \u0627\u0632 \u0633\u0627\u0639\u062a \u06f1\u06f0:\u06f0\u06f0 \u062a\u0627 \u06f1\u06f2:\u06f0\u06f0 \u0631\u0648\u0632 \u06f5 \u062f\u06cc\n" +
          "\u0645\u0634\u062e\u0635\u0627\u062a: \u0628\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06f2\u06f0\u06f0\u066c\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646 \u0647\u0632\u06cc\u0646\u0647 \u0633\u0641\u0631 \u062f\u0631 \u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u06cc \u0645\u0634\u062e\u0635\u200c\u0634\u062f\u0647 \u06f6\u06f0\u066c\u06f0\u06f0\u06f0 \u067e\u0627\u062f\u0627\u0634 \u0645\u06cc\u200c\u06af\u06cc\u0631\u06cc\u062f.",
        "\u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u0632\u0645\u0627\u0646 \u0642\u0628\u0648\u0644 \u0647\u0645\u0647 \u0633\u0641\u0631\u0647\u0627 \u062f\u0631 \u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u06cc \u0645\u0634\u062e\u0635\u200c\u0634\u062f\u0647 \u0628\u0627\u0634\u062f.\n" +
          "\u062a\u0627 \u06f7\u06f2 \u0633\u0627\u0639\u062a \u0628\u0639\u062f \u0627\u0632 \u067e\u0627\u06cc\u0627\u0646 \u0637\u0631\u062d \u062a\u0634\u0648\u06cc\u0642\u06cc\u060c \u0646\u062a\u06cc\u062c\u0647 \u0628\u0631\u0631\u0633\u06cc \u0648 \u067e\u0627\u062f\u0627\u0634 \u0637\u0631\u062d \u0628\u0647 \u0627\u0639\u062a\u0628\u0627\u0631\u062a\u0627\u0646 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.\n" +
          " \u062a\u0627 \u06f2 \u0633\u0627\u0639\u062a \u0628\u0639\u062f \u0627\u0632 \u067e\u0627\u06cc\u0627\u0646 \u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u06cc \u0645\u0634\u062e\u0635\u200c\u0634\u062f\u0647 \u0641\u0631\u0635\u062a \u062f\u0627\u0631\u06cc\u062f \u0633\u0641\u0631\u062a\u0627\u0646 \u0631\u0627 \u062a\u0645\u0627\u0645 \u06a9\u0646\u06cc\u062f.",
        "",
        "",
        0L,
        new IncentivePayment(IncentivePayment.TYPE_FIXED_PAYMENT, IncentivePayment.STATUS_PENDING, "500", ""),
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList())));
      // Opens the first replaceable group under this constant key, so the remembered back callback
      // keeps a stable slot.
      $composer.startReplaceableGroup(-431417712);

      Object rememberedBack = $composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      // The empty sentinel means nothing is stored yet, which happens only on the first
      // composition of this group; later passes reuse the stored lambda.
      if (rememberedBack == companion.getEmpty()) {
        rememberedBack = new Function0<Unit>() {
          @Override
          public Unit invoke() {
            return Unit.INSTANCE;
          }
        };
        $composer.updateRememberedValue(rememberedBack);
      }

      Function0 onBackPressed = (Function0) rememberedBack;

      // closes the current group, opens the next one and reads its remembered value
      Object rememberedAction = ComposerGroups.nextRememberedValue($composer, -431416656);
      // Same first-time check for the second slot, so the action callback is created once and then
      // reused.
      if (rememberedAction == companion.getEmpty()) {
        rememberedAction = new Function0<Unit>() {
          @Override
          public Unit invoke() {
            return Unit.INSTANCE;
          }
        };
        $composer.updateRememberedValue(rememberedAction);
      }

      // This closes the group left open by ComposerGroups.nextRememberedValue. Starts and
      // ends must stay balanced or the slot table is corrupted.
      $composer.endReplaceableGroup();
      // Both callbacks do nothing, so back presses and the screen's action have no effect in this
      // composition.
      IncentiveHistoryScreenKtKt.IncentiveHistoryScreen(state, onBackPressed, (Function0) rememberedAction, $composer, 440);
    }
  }
}
