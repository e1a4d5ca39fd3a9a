/*
 * A number picker composable that fills in any defaulted arguments, then draws itself through
 * ListItemPicker over the given range turned into a list. Bits in defaults choose which parameters
 * take a default: the modifier becomes Modifier.Companion, the label becomes IntToStringMapper,
 * the background becomes the Material primary colour and the style becomes the current
 * LocalTextStyle. The work sits inside a restart group. If the composer returns a scope, a
 * restarter is registered that calls this function again, so recomposition can rerun the picker on
 * its own.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class NumberPickerKt {
   @Composable
   public static final void NumberPicker_3f6hBDE(Modifier requestedModifier, Function1<? super Integer, String> label, int value, Function1<? super Integer, Unit> onValueChange, long selectedItemBackgroundColor, Iterable<Integer> range, TextStyle style, Composer composer, int changed, int defaults) {
      // onValueChange and range must not be null. The checks run before the restart group opens.
      Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
      Intrinsics.checkNotNullParameter(range, "range");
      // composer is reassigned to the one startRestartGroup returns, and that group must be closed
      // by endRestartGroup below.
      composer = composer.startRestartGroup(-1656636334);
      Modifier actualModifier;
      // Bit 1 of defaults means no modifier was given. For example, defaults = 3 takes the default
      // for both the modifier and the label.
      if ((defaults & 1) != 0) {
         actualModifier = Modifier.Companion;
      } else {
         actualModifier = requestedModifier;
      }

      Function1 actualLabel;
      if ((defaults & 2) != 0) {
         actualLabel = IntToStringMapper.INSTANCE;
      } else {
         actualLabel = label;
      }

      int dirty = changed;
      // Bit 16 puts in the theme's primary colour when the caller gave no background colour.
      if ((defaults & 16) != 0) {
         selectedItemBackgroundColor = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
         dirty &= -57345;
      }

      TextStyle actualStyle = style;
      // Bit 64 reads the text style currently provided in the composition through the composer.
      if ((defaults & 64) != 0) {
         actualStyle = composer.consume(TextKt.getLocalTextStyle());
         dirty &= -3670017;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1656636334, dirty, -1, "app.galdeto.compose_uikit.components.numberPicker.NumberPicker (NumberPicker.kt:10)");
      }

      // range is copied into a list with CollectionUtils.toList, so ListItemPicker receives a list
      // instead of the caller's Iterable.
      ListItemPickerKt.ListItemPicker_3f6hBDE(actualModifier, actualLabel, value, onValueChange, selectedItemBackgroundColor, CollectionUtils.toList(range), actualStyle, composer, dirty & 14 | 262144 | dirty & 112 | dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 3670016, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null scope means there is nothing to restart, so no restarter is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The resolved values are copied into final locals so the restarter class below can
         // capture them.
         final Modifier modifier = actualModifier;
         final Function1<? super Integer, String> function1 = actualLabel;
         final long t = selectedItemBackgroundColor;
         final TextStyle textStyle = actualStyle;

         // Re-runs the picker with the resolved arguments when its scope recomposes.
         class NumberPickerRestarter extends LambdaBase implements Function22 {
            public NumberPickerRestarter() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               Composer restartComposer = (Composer) o;
               this.invoke(restartComposer, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int force) {
               // The original changed flags, with their lowest bit set, pass through
               // updateChangedFlags. The original defaults are passed again, so defaulted
               // arguments are worked out afresh on every restart.
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               NumberPickerKt.NumberPicker_3f6hBDE(modifier, function1, value, onValueChange, t, range, textStyle, restartComposer, updatedChanged, defaults);
            }
         };
         scope.updateScope(new NumberPickerRestarter());
      }
   }
}
