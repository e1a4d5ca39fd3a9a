/*
 * Session base whose subclasses must handle each received publish result, and timeouts given a
 * timestamp.
 */
package app.core;

public abstract class BaseSessionHandler extends SessionBase {

    public BaseSessionHandler(final ClientConfig2 defaults) {
        super(defaults);
    }

    abstract public void onPacket(RawPublishResult publishResult);

    abstract public void onTimeout(long timestamp);
}
