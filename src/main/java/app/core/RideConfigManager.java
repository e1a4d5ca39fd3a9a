package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Keeps the latest EventManagerEntity from the config producer in a relay. The topic getters read
 * that relay and return null while it is empty or has no mqtt section.
 */
@StabilityInferred(parameters = 0)
public final class RideConfigManager implements Releasable {
    @Deprecated
    public static final String CLIENT_ID_PREF_KEY = "CLIENT_ID_PREF_KEY";
    public static final int $stable = 8;

    static {
        new Companion(null);
    }

    public Disposable2 subscription;

    public final ConfigManagerApi configManager;
    public final ProfileRepository profileRepository;
    public final KeyValueStorage sharedPreferencesManager;
    public boolean inRide;
    public final Lazy2 clientId;
    public final ValueRelay<EventManagerEntity> eventManagerEntity;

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

        ValueRelay<EventManagerEntity> relay = ValueRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.eventManagerEntity = relay;

        EntityStream<EventManagerEntity> producer =
                configManagerApi.getProducer(Reflection.getOrCreateKotlinClass(EventManagerEntity.class),
                        new ConfigEntityLambda(3));
        LambdaDispatcher onSuccess = new LambdaDispatcher(this, 25);

        // Each emission is handed to onSuccess. The subscription is kept so release() can dispose
        // it.
        this.subscription = producer.subscribe(new ConsumerAdapter3(onSuccess, 15));
        // The client id is computed on first use, which is the first call to
        // getMqttConnectionConfig().
        this.clientId = Lazies.lazy(new DeferredAction(this, 25));
    }

    /**
     * True only when an entity has arrived and it carries an mqtt section.
     */
    public final boolean getAddEMQ() {
        EventManagerEntity entity = eventManagerEntity.getValue();
        EmqConnectionResponse mqtt = entity != null ? entity.getMqtt() : null;
        return mqtt != null;
    }

    public final ValueRelay<EventManagerEntity> getEventManagerEntity() {
        return eventManagerEntity;
    }

    public final MqttTopic getEventsTopic() {
        EventManagerEntity entity = eventManagerEntity.getValue();
        EmqConnectionResponse mqtt = entity != null ? entity.getMqtt() : null;
        if (mqtt == null) {
            return null;
        }
        ChannelsBean channels = mqtt.getChannels();
        TopicConfig cfg = channels != null ? channels.getEvents() : null;
        if (cfg == null) {
            return null;
        }
        return new MqttTopic(cfg.getInterval(), cfg.getName(), cfg.getQos());
    }

    /**
     * Never returns null itself, but either topic name may be null independently.
     */
    public final HeliographTopic getHeliograghTopic() {
        EventManagerEntity entity = eventManagerEntity.getValue();
        EmqConnectionResponse mqtt = entity != null ? entity.getMqtt() : null;
        ChannelsBean channels = mqtt != null ? mqtt.getChannels() : null;
        TopicConfig receiveCfg = channels != null ? channels.getHeliographReceiveTopic() : null;
        String receiveName = receiveCfg != null ? receiveCfg.getName() : null;

        entity = eventManagerEntity.getValue();
        mqtt = entity != null ? entity.getMqtt() : null;
        channels = mqtt != null ? mqtt.getChannels() : null;
        TopicConfig generalCfg = channels != null ? channels.getHeliographGeneralTopic() : null;
        String generalName = generalCfg != null ? generalCfg.getName() : null;

        return new HeliographTopic(receiveName, generalName);
    }

    public final MqttTopic getLocationTopic() {
        EventManagerEntity entity = eventManagerEntity.getValue();
        EmqConnectionResponse mqtt = entity != null ? entity.getMqtt() : null;
        if (mqtt == null) {
            return null;
        }
        ChannelsBean channels = mqtt.getChannels();
        TopicConfig cfg = channels != null ? channels.getLocation() : null;
        if (cfg == null) {
            return null;
        }
        return new MqttTopic(cfg.getInterval(), cfg.getName(), cfg.getQos());
    }

    /**
     * When the relay is still empty, the entity is read from configManager instead. If no entity
     * or no mqtt section is available, checkNotNull throws NullPointerException.
     */
    public final MqttContract.ConnectionConfig getMqttConnectionConfig() {
        EventManagerEntity eventManager = eventManagerEntity.getValue();
        if (eventManager == null) {
            eventManager = configManager.getEntity(
                    Reflection.getOrCreateKotlinClass(EventManagerEntity.class),
                    new ConfigEntityLambda(4));
        }

        Intrinsics.checkNotNull(eventManager);
        EmqConnectionResponse mqtt = eventManager.getMqtt();
        Intrinsics.checkNotNull(mqtt);

        String rawHost = mqtt.getHost();
        MqttUrlModel urlModel = null;
        if (rawHost != null) {
            // Splits "scheme://host:port/path" into its parts
            MatchResult match = new Regex("^(?:(\\w+):\\/\\/)?(.+?)(?::(\\d+))?(?:\\/(.*))?$")
                    .matchEntire(rawHost);

            // matchEntire fails only for an empty string or one containing a line break. In that
            // case the raw string is passed through and the other fields take their defaults.
            if (match == null) {
                urlModel = new MqttUrlModel(null, rawHost, null, null, 13, null);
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

                urlModel = new MqttUrlModel(scheme, host, port, path);
            }
        } else {
            // Without a host, every field takes its default.
            urlModel = new MqttUrlModel(null, null, null, null, 15, null);
        }

        String clientIdValue = (String) clientId.getValue();
        String host = urlModel.getHost();
        int authInterval = mqtt.getPingInterval();
        String protocol = mqtt.getProtocol();
        if (protocol == null) protocol = "";
        boolean cleanSession = mqtt.getCleanSession();
        int timeout = mqtt.getTimeout();

        // The port comes from mqtt.getPort(), not from the parsed URL. Null gives 0, and a
        // non-numeric value throws NumberFormatException.
        String portStr = mqtt.getPort();
        int port = portStr != null ? Integer.parseInt(portStr) : 0;

        String path = urlModel.getPath();

        return new MqttConfigData(
                clientIdValue,
                host,
                "12345678",
                authInterval,
                protocol,
                cleanSession,
                timeout,
                new ClickLambda(4),
                port,
                path
        );
    }

    public final boolean isInRide() {
        return inRide;
    }

    /**
     * Disposes the producer subscription, after which the relay stops updating. A second call does
     * nothing more.
     */
    @Override
    public void release() {
        Disposable2 current = subscription;
        if (current != null) {
            current.dispose();
        }
        subscription = null;
    }

    /**
     * An empty relay deletes the stored entity. Otherwise the current value overwrites it.
     */
    @Override
    public void save() {
        EventManagerEntity value = eventManagerEntity.getValue();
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
