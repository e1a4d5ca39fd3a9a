/*
 * Shows a label and its field as one key-value item inside a restartable group, skipping the body
 * when data is unchanged.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LabelFieldViews {
  /**
   * A view to be shown when we have a label and a field for it.
   *
   * @param data Data to be shown.
   */
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public static final void LabelFieldView(Pair<String, String> data, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(data, "data");
    Composer restartComposer = composer.startRestartGroup(-652980087);
    int dirty;
    // When the caller's flags leave data's state unknown, the composer compares data with its last
    // value and sets 4 if it changed or 2 if not. For example, changed 0 with the same data gives
    // dirty 2.
    if ((changed & 0b1110) == 0) {
      dirty = (restartComposer.changed(data) ? 0x0004 : 0x0002) | changed;
    } else {
      dirty = changed;
    }

    // With dirty 2 and a skipping composer the body is skipped; otherwise the item is drawn and
    // only data's flag bits are passed on.
    if ((dirty & 0b1011) != 2 || !restartComposer.getSkipping()) {
      KeyValueKt.KeyValueItem(data, null, restartComposer, dirty & 0b1110, 2);
    } else {
      restartComposer.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
    // A non-null scope lets Compose rerun this function later with the same data and the caller's
    // original flags.
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ComposableContentLambda(data, changed, 29));
    }
  }
}
