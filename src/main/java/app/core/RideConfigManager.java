/*
 * Keeps the latest event-manager configuration in a BehaviorRelay and derives MQTT settings from
 * it. The constructor subscribes the relay to the config manager's producer, so the getters see
 * the most recently pushed EventManagerEntity. release() disposes that subscription. save() writes
 * the current value back, or deletes the stored entity when none has arrived. The topic getters
 * degrade to null when any link from entity to mqtt to channels to topic is missing.
 * getMqttConnectionConfig instead requires an mqtt section and combines it with a per-install
 * client id read lazily from key-value storage.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import java.util.UUID;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

@StabilityInferred(parameters = 0)
public final class RideConfigManager implements Releasable {
    @Deprecated
    public static final String CLIENT_ID_PREF_KEY = "CLIENT_ID_PREF_KEY";
    public static final int $stable = 8;

    static {
        new Companion(null);
    }

    /**
     * Non-final so release() can clear it; once cleared, a second release() does nothing.
     */
    public Disposable subscription;

    public final ConfigManagerApi configManager;
    public final ProfileRepository profileRepository;
    public final KeyValueStorage sharedPreferencesManager;
    /**
     * Plain flag with no synchronisation and no effect inside this class; it is only stored and
     * returned through setInRide and isInRide.
     */
    public boolean inRide;
    /**
     * Computed by readClientId on the first getValue(); later reads return the cached id without
     * touching storage.
     */
    public final Lazy<String> clientId;
    /**
     * getValue() returns null until the producer has emitted at least once.
     */
    public final BehaviorRelay<EventManagerEntity> eventManagerEntity;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public RideConfigManager(ConfigManagerApi configManagerApi,
                             ProfileRepository profileRepository,
                             KeyValueStorage sharedPreferencesManager) {
        Intrinsics.checkNotNullParameter(configManagerApi, "configManagerApi");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.configManager = configManagerApi;
        this.profileRepository = profileRepository;
        this.sharedPreferencesManager = sharedPreferencesManager;

        BehaviorRelay<EventManagerEntity> relay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.eventManagerEntity = relay;

        Observable<EventManagerEntity> producer =
                configManagerApi.getProducer(Reflection.getOrCreateKotlinClass(EventManagerEntity.class),
                        EventManagerEntity::new);

        // The relay itself is the subscriber, so each emitted entity becomes its latest value; a
        // producer that emits on subscribe fills it before the constructor returns.
        this.subscription = producer.subscribe(eventManagerEntity);
        // Deferred so storage is read or written only when a connection config is first built.
        this.clientId = LazyKt.lazy(this::readClientId);
    }

    /**
     * True only when an entity has arrived and carries a non-null mqtt section; before the first
     * emission it is false.
     */
    public final boolean getAddEMQ() {
        EventManagerEntity entity = eventManagerEntity.getValue();
        EmqConnectionResponse mqtt = entity != null ? entity.getMqtt() : null;
        return mqtt != null;
    }

    public final BehaviorRelay<EventManagerEntity> getEventManagerEntity() {
        return eventManagerEntity;
    }

    public final MQTTTopic getEventsTopic() {
        EventManagerEntity entity = eventManagerEntity.getValue();
        EmqConnectionResponse mqtt = entity != null ? entity.getMqtt() : null;
        if (mqtt == null) {
            return null;
        }
        ChannelsBean channels = mqtt.getChannels();
        Topic cfg = channels != null ? channels.getEvents() : null;
        if (cfg == null) {
            return null;
        }
        // Builds a new MQTTTopic on each call from the topic's interval, name and QoS.
        return new MQTTTopic(cfg.getInterval(), cfg.getName(), cfg.getQos());
    }

    public final HeliograghTopic getHeliograghTopic() {
        EventManagerEntity entity = eventManagerEntity.getValue();
        EmqConnectionResponse mqtt = entity != null ? entity.getMqtt() : null;
        ChannelsBean channels = mqtt != null ? mqtt.getChannels() : null;
        Topic receiveCfg = channels != null ? channels.getHeliographReceiveTopic() : null;
        String receiveName = receiveCfg != null ? receiveCfg.getName() : null;

        entity = eventManagerEntity.getValue();
        mqtt = entity != null ? entity.getMqtt() : null;
        channels = mqtt != null ? mqtt.getChannels() : null;
        Topic generalCfg = channels != null ? channels.getHeliographGeneralTopic() : null;
        String generalName = generalCfg != null ? generalCfg.getName() : null;

        // Never returns null: missing links yield a HeliograghTopic whose names are null, unlike
        // the MQTTTopic getters, which return null outright.
        return new HeliograghTopic(receiveName, generalName);
    }

    public final MQTTTopic getLocationTopic() {
        EventManagerEntity entity = eventManagerEntity.getValue();
        EmqConnectionResponse mqtt = entity != null ? entity.getMqtt() : null;
        if (mqtt == null) {
            return null;
        }
        ChannelsBean channels = mqtt.getChannels();
        Topic cfg = channels != null ? channels.getLocation() : null;
        if (cfg == null) {
            return null;
        }
        return new MQTTTopic(cfg.getInterval(), cfg.getName(), cfg.getQos());
    }

    public final GsonConnectionBase.ConnectionConfig getMqttConnectionConfig() {
        EventManagerEntity eventManager = eventManagerEntity.getValue();
        // Falls back to the entity stored by the config manager when the relay has not received
        // one yet.
        if (eventManager == null) {
            eventManager = (EventManagerEntity) configManager.getEntity(
                    Reflection.getOrCreateKotlinClass(EventManagerEntity.class),
                    EventManagerEntity::new);
        }

        // Both checks throw when neither source yields an entity or it has no mqtt section, so
        // callers need an mqtt-bearing entity before calling this.
        Intrinsics.checkNotNull(eventManager);
        EmqConnectionResponse mqtt = eventManager.getMqtt();
        Intrinsics.checkNotNull(mqtt);

        String rawHost = mqtt.getHost();
        MQTTUrlModel urlModel = null;
        if (rawHost != null) {
            // Splits "scheme://host:port/path" into its parts
            MatchResult match = new Regex("^(?:(\\w+):\\/\\/)?(.+?)(?::(\\d+))?(?:\\/(.*))?$")
                    .matchEntire(rawHost);

            // With no match, for example an empty string or one containing a line break, the whole
            // raw string becomes the host and the other parts are empty.
            if (match == null) {
                urlModel = new MQTTUrlModel("", rawHost, "", "");
            } else {
                MatchGroup protoGroup = match.getGroups().get(1);
                String scheme = protoGroup != null ? protoGroup.getValue() : null;
                if (scheme == null) scheme = "";

                MatchGroup hostGroup = match.getGroups().get(2);
                String host = hostGroup != null ? hostGroup.getValue() : null;
                if (host == null) host = "";

                MatchGroup portGroup = match.getGroups().get(3);
                String port = portGroup != null ? portGroup.getValue() : null;
                if (port == null) port = "";

                MatchGroup pathGroup = match.getGroups().get(4);
                String path = pathGroup != null ? pathGroup.getValue() : null;
                if (path == null) path = "";

                urlModel = new MQTTUrlModel(scheme, host, port, path);
            }
        } else {
            // A null host yields the default MQTTUrlModel from its no-argument constructor.
            urlModel = new MQTTUrlModel();
        }

        // First access runs readClientId, which may generate and store a new id.
        String clientIdValue = clientId.getValue();
        String host = urlModel.getHost();
        int authInterval = mqtt.getPingInterval();
        String protocol = mqtt.getProtocol();
        if (protocol == null) protocol = "";
        boolean cleanSession = mqtt.getCleanSession();
        int timeout = mqtt.getTimeout();

        // The port comes from the mqtt section's own port field rather than from the host string;
        // null becomes 0, and a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        String portStr = mqtt.getPort();
        int port = portStr != null ? Integer.parseInt(portStr) : 0;

        String path = urlModel.getPath();

        // The credential is given as a supplier, so the access token is read each time it is
        // invoked rather than captured when the config is built.
        return new MqttConfigData(
                clientIdValue,
                host,
                "12345678",
                authInterval,
                protocol,
                cleanSession,
                timeout,
                () -> {
                    // The broker takes the driver's access token as the user name.
                    String token = BalyAccountManager.INSTANCE.savedAccessToken();
                    // A null token maps to an empty string, so the supplier never returns null.
                    return token != null ? token : "";
                },
                port,
                path
        );
    }

    /**
     * The MQTT client id: kept in the key-value store so the broker sees one id per install.
     */
    private String readClientId() {
        String stored = sharedPreferencesManager.get(CLIENT_ID_PREF_KEY);
        // An empty stored value counts as missing, so a fresh id replaces it.
        if (stored == null || stored.isEmpty()) {
            stored = "Android_" + UUID.randomUUID();
            // Written back immediately so later reads, including after a restart, reuse this id
            // instead of generating another.
            sharedPreferencesManager.put(CLIENT_ID_PREF_KEY, stored);
        }
        return stored;
    }

    public final boolean isInRide() {
        return inRide;
    }

    @Override
    public void release() {
        // Reads the field once before disposing, then nulls it, so a repeated release() is a
        // no-op.
        Disposable current = subscription;
        if (current != null) {
            current.dispose();
        }
        subscription = null;
    }

    @Override
    public void save() {
        EventManagerEntity value = eventManagerEntity.getValue();
        // When no entity has been received, the persisted copy is deleted rather than kept.
        if (value == null) {
            configManager.delete(Reflection.getOrCreateKotlinClass(EventManagerEntity.class));
        } else {
            configManager.update(value);
        }
    }

    public final void setInRide(boolean value) {
        inRide = value;
    }
}
