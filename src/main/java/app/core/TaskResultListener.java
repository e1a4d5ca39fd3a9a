/*
 * A callback for a Task that is told on cancellation or given the finished Task.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TaskResultListener<TResult> {
   void onCancelled();

   void onComplete(@NonNull Task task);
}
