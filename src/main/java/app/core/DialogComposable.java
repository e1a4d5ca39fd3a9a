/*
 * Packs the arguments of one of two dialog composables so the composition can call that dialog
 * again later as a two-argument function taking the composer and a changed-flags integer. invoke
 * switches on type: 0 renders FakeAppDialog and any other value renders
 * FavoritePlaceLimitationDialog, both with the same stored flag, message, callbacks and masks.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogComposable implements Function2 {
   // Selects which dialog is recomposed.
   public final int type;
   public final boolean flag;
   public final String message;
   public final Function0 onCancelClicked;
   public final Function0 onConfirmClicked;
   /**
    * Changed flags captured when the dialog was first called; invoke builds its flags from these
    * rather than from the changedArg it receives.
    */
   public final int changed;
   /**
    * Passed through unchanged as the dialog's last argument.
    */
   public final int defaultMask;

   public DialogComposable(boolean flag, String message, Function0 onCancelClicked, Function0 onConfirmClicked, int changed, int defaultMask, int type) {
      this.type = type;
      this.flag = flag;
      this.message = message;
      this.onCancelClicked = onCancelClicked;
      this.onConfirmClicked = onConfirmClicked;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.type) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            String message = this.message;
            Intrinsics.checkNotNullParameter(message, "$message");
            // The low bit is set on the captured flags and the result is passed through
            // updateChangedFlags; the incoming changedArg is unboxed but not used.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            FakeAppDialogKt.FakeAppDialog(this.flag, message, this.onCancelClicked, this.onConfirmClicked, composer, updateChangedFlags, this.defaultMask);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            String message = this.message;
            Intrinsics.checkNotNullParameter(message, "$message");
            Function0 onConfirmClicked = this.onConfirmClicked;
            // Only this branch null-checks onConfirmClicked, so a null here throws before the
            // dialog is called.
            Intrinsics.checkNotNullParameter(onConfirmClicked, "$onConfirmClicked");
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            FavoritePlaceLimitationDialogKt.FavoritePlaceLimitationDialog(this.flag, message, this.onCancelClicked, onConfirmClicked, composer, updateChangedFlags, this.defaultMask);
            return Unit.INSTANCE;
         }
      }
   }
}
