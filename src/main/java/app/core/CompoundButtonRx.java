package app.core;

import android.widget.CompoundButton;

import androidx.annotation.CheckResult;

public final class CompoundButtonRx {

   @CheckResult
   public static final Observable5<Boolean> checkedChanges(CompoundButton view) {
      return CheckedChangesKt.checkedChanges(view);
   }
}
