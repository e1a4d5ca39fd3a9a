package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface AppCheckTokenSource {
    void addAppCheckTokenListener(@NonNull AppCheckTokenListener appCheckTokenListener);

    @NonNull
    Task<AppCheckTokenData> getToken(boolean forceRefresh);

    void removeAppCheckTokenListener(@NonNull AppCheckTokenListener appCheckTokenListener);
}
