/*
 * Exposes a CompoundButton's checked-state stream as an InitialValueObservable by delegating
 * directly to CheckedChangesKt.checkedChanges.
 */
package app.core;

import android.widget.CompoundButton;

import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding3.InitialValueObservable;

public final class CompoundButtonRx {

   @CheckResult
   public static final InitialValueObservable<Boolean> checkedChanges(CompoundButton view) {
      return CheckedChangesKt.checkedChanges(view);
   }
}
