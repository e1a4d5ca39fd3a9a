package app.core;

import com.jakewharton.rxrelay2.BehaviorRelay;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Feature flags that RootInteractor copies from the driver config once it is fetched, read later by
 * the dashboard and the online session: whether a fake (mock) location bans the driver, whether
 * locations are also sent over HTTP beside MQTT, and whether an MQTT "unauthorized" answer should
 * trigger a token refresh. The relays stay empty (null value) until the root sets them.
 */
public final class LocationFlags {
    private final BehaviorRelay<Boolean> banFakeLocationEnable = BehaviorRelay.create();
    private final BehaviorRelay<Boolean> sendParallelLocationEnabled = BehaviorRelay.create();
    private final MutableStateFlow<Boolean> shouldCallRefreshTokenMqttUnauthorized = StateFlowKt.MutableStateFlow(false);

    public BehaviorRelay<Boolean> getBanFakeLocationEnable() {
        return banFakeLocationEnable;
    }

    public BehaviorRelay<Boolean> isSendParallelLocationEnabled() {
        return sendParallelLocationEnabled;
    }

    public MutableStateFlow<Boolean> getShouldCallRefreshTokenMqttUnauthorized() {
        return shouldCallRefreshTokenMqttUnauthorized;
    }
}
