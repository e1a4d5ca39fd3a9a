/*
 * One link in a resolver chain: it reads a test events server host and access token from a bundle
 * and, when both are present, returns staging server information with them filled in.
 */
package app.core;

import android.os.Bundle;

public final class EventsServerInfoChain implements EnvironmentResolver {

  /**
   * Next in chain of Responsibility
   */
  public EnvironmentResolver nextInChain;

  @Override
  public void nextChain(final EnvironmentResolver nextChain) {
    nextInChain = nextChain;
  }

  @Override
  public ServerInformation obtainServerInformation(final Bundle bundle) {
    final String title = bundle.getString("com.mapbox.TestEventsServer");
    final String message = bundle.getString("com.mapbox.TestEventsAccessToken");
    // If either value counts as empty, the bundle passes to the next link, so nextChain must have
    // been called first or this throws NullPointerException.
    if (TelemetryUtils.isEmpty(title) || TelemetryUtils.isEmpty(message)) {
      return nextInChain.obtainServerInformation(bundle);
    }
    final ServerInformation serverInformation = new ServerInformation(Environment.STAGING);
    serverInformation.hostname = title;
    serverInformation.accessToken = message;
    return serverInformation;
  }
}
