/*
 * Converts a whole Task, not its result, into a value of type R.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface TaskMapper<T, R> {
    R apply(Task<T> task);
}
