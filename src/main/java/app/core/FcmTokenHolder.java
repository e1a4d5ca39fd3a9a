/*
 * Holds the latest token string in a MutableStateFlow that stays null until updateToken is first
 * called. Readers observe it through getFcmTokenFlow, which returns that same flow typed as a
 * read-only StateFlow.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.huawei.agconnect.annotation.Singleton;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@Singleton
@StabilityInferred(parameters = 0)
public final class FcmTokenHolder {
    public static final int $stable = 8;
    public final MutableStateFlow<String> tokenState = StateFlowKt.MutableStateFlow(null);

    /**
     * The same object as tokenState, returned through the narrower StateFlow type.
     */
    public final MutableStateFlow<String> tokenFlow;

    public FcmTokenHolder() {
        this.tokenFlow = this.tokenState;
    }

    public final StateFlow<String> getFcmTokenFlow() {
        return this.tokenFlow;
    }

    public final void updateToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // StateFlow skips values equal to the current one, so setting the same token again wakes
        // no collector.
        this.tokenState.setValue(token);
    }
}
