/*
 * Task completion callback that passes its completion source to remove on the given service's b.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener2 implements OnCompleteListener {
  public final zaad service;
  public final TaskCompletionSource completionSource;

  public TaskRemovalListener2(zaad service, TaskCompletionSource completionSource) {
    this.service = service;
    this.completionSource = completionSource;
  }

  @Override
  public final void onComplete(@NonNull Task task) {
    // Runs whatever the task outcome, success, failure or cancellation alike; the task's result is
    // never read.
    service.b.remove(completionSource);
  }
}
