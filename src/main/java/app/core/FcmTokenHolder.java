package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.huawei.agconnect.annotation.Singleton;

import app.core.SU0;
import app.core.Ts0;
import app.core.gM1;
import app.core.iM1;

@Singleton
@StabilityInferred(parameters = 0)
public final class FcmTokenHolder {
    public static final int $stable = 8;
    /**
     * Holds null until the first updateToken call, so collectors must handle a null value.
     */
    public final SU0<String> tokenState = iM1.MutableStateFlow(null);

    /**
     * The same object as tokenState, returned through the narrower gM1 type.
     */
    public final SU0<String> tokenFlow;

    public FcmTokenHolder() {
        this.tokenFlow = this.tokenState;
    }

    public final gM1<String> getFcmTokenFlow() {
        return this.tokenFlow;
    }

    public final void updateToken(String token) {
        Ts0.checkNotNullParameter(token, "token");
        this.tokenState.setValue(token);
    }
}
