/*
 * Pairs an ApiKey with a TaskCompletionSource of Boolean that is created fresh for each holder, so
 * whoever holds the holder can later complete that task.
 */
package app.core;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiKeyTaskHolder {

    public final ApiKey<?> apiKey;
    public final TaskCompletionSource<Boolean> completionSource;

    public ApiKeyTaskHolder(ApiKey<?> apiKey) {
        this.apiKey = apiKey;
        this.completionSource = new TaskCompletionSource<>();
    }

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

    public final TaskCompletionSource<Boolean> getCompletionSource() {
        return completionSource;
    }
}
