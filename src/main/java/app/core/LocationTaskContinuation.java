/*
 * Continuation that copies a finished task's outcome into a TaskCompletionSource, either as a
 * Location result or as an exception, and then returns the source's task.
 */
package app.core;

import android.location.Location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationTaskContinuation implements Continuation {

  public final TaskCompletionSource taskSource;

  public LocationTaskContinuation(TaskCompletionSource taskCompletionSource) {
    taskSource = taskCompletionSource;
  }

  @Override
  public final Object then(Task task) {
    if (task.isSuccessful()) {
      // The result is cast to Location; trySetResult ignores the call if the source has already
      // completed.
      taskSource.trySetResult((Location) task.getResult());
    } else {
      Exception exception = task.getException();
      // A failed task that carries no exception, such as a canceled one, leaves the source unset.
      if (exception != null) {
        taskSource.setException(exception);
      }
    }
    return taskSource.getTask();
  }
}
