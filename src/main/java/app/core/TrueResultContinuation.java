/*
 * Success continuation that ignores the previous task's void result and yields an already
 * completed task holding true.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TrueResultContinuation implements SuccessContinuation<Void, Boolean> {
  @NonNull
  @Override
  public Task<Boolean> then(@Nullable Void o) throws Exception {
    return Tasks.forResult(true);
  }
}
