/*
 * Automatic reconnect policy. For each disconnect whose source is not USER, it asks the event's
 * Reconnector to reconnect after a delay that doubles with each attempt, is capped, and has jitter
 * added. DEFAULT uses 1 s and 120 s.
 */
package app.core;

import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

import java.util.concurrent.TimeUnit;

public final class ReconnectBackoff implements AutoReconnect {

    public static final ReconnectBackoff DEFAULT;

    public static final long initialDelayNanos;
    public static final long maxDelayNanos;

    /**
     * Both values are in nanoseconds, since getInitialDelay and getMaxDelay convert from
     * TimeUnit.NANOSECONDS.
     */
    public final long initialDelay;
    public final long maxDelay;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        initialDelayNanos = unit.toNanos(1L);
        maxDelayNanos = unit.toNanos(120L);
        DEFAULT = new ReconnectBackoff(initialDelayNanos, maxDelayNanos);
    }

    public ReconnectBackoff(long initialDelay, long maxDelay) {
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
    }

    @Override
    public long getInitialDelay(TimeUnit unit) {
        return unit.convert(initialDelay, TimeUnit.NANOSECONDS);
    }

    @Override
    public long getMaxDelay(TimeUnit unit) {
        return unit.convert(maxDelay, TimeUnit.NANOSECONDS);
    }

    @Override
    public void onDisconnected(MqttDisconnectEvent event) {
        // Disconnects started by the user get no reconnect.
        if (event.getSource() != MqttDisconnectSource.USER) {
            Reconnector reconnector = event.getReconnector();
            double initialDelay = this.initialDelay;
            // Exponential backoff capped at maxDelay, plus a random jitter of up to a quarter of the delay.
            long delay = (long) Math.min(Math.pow(2., reconnector.getAttempts()) * initialDelay, maxDelay);
            // The jitter is delay/4 scaled by nextInt()/Integer.MAX_VALUE and is added to the
            // delay.
            long jitter = (long) ((delay / 4.) / (double) Integer.MAX_VALUE * LocalRandom.current().nextInt());
            reconnector.reconnect(true).delay(delay + jitter, TimeUnit.NANOSECONDS);
        }
    }

    @Override
    public AutoReconnectConfig.Builder extend() {
        return new AutoReconnectConfig.Builder(this);
    }
}
