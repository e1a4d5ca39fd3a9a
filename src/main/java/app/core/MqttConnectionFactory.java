/*
 * Dagger factory for a GsonConnectionBase. get() pulls a Gson and a RideConfigManager from their
 * providers and passes them to DashboardModule.provideMqttConnection, keeping nothing between
 * calls.
 */
package app.core;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MqttConnectionFactory implements Factory<GsonConnectionBase> {
  public final Provider<Gson> gsonProvider;

  public final Provider<RideConfigManager> mqttConfigProvider;

  public MqttConnectionFactory(Provider<Gson> gsonProvider,
      Provider<RideConfigManager> mqttConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.mqttConfigProvider = mqttConfigProvider;
  }

  @Override
  public GsonConnectionBase get() {
    return provideMqttConnection(gsonProvider.get(), mqttConfigProvider.get());
  }

  public static MqttConnectionFactory create(Provider<Gson> gsonProvider,
      Provider<RideConfigManager> mqttConfigProvider) {
    return new MqttConnectionFactory(gsonProvider, mqttConfigProvider);
  }

  public static GsonConnectionBase provideMqttConnection(Gson gson,
      RideConfigManager mqttConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers get either a connection or an exception.
    return Preconditions.checkNotNullFromProvides(DashboardModule.provideMqttConnection(gson, mqttConfig));
  }
}
