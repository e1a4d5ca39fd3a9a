package app.core;

import android.view.View;

import androidx.annotation.CheckResult;

import kotlin.Unit;

public final class ViewLayoutChanges {
  /**
   * Fails fast on a null view; each call returns a new J52.
   */
  @CheckResult
  public static final SZ0<Unit> layoutChanges(
      View emit) {
    Intrinsics.checkParameterIsNotNull(emit, "$this$layoutChanges");
    return new J52(emit);
  }
}
