/*
 * Immutable pair of connection settings: a disconnect flag and a positive per-read message limit,
 * which defaults to 16 when only the flag is given.
 */
package app.core;

import io.netty.util.internal.ObjectUtil;

public final class ConnectionConfig2 {
    private final boolean hasDisconnect;
    private final int defaultMaxMessagesPerRead;

    public ConnectionConfig2(boolean z) {
        this(z, 16);
    }

    public int defaultMaxMessagesPerRead() {
        return this.defaultMaxMessagesPerRead;
    }

    public boolean hasDisconnect() {
        return this.hasDisconnect;
    }

    public ConnectionConfig2(boolean z, int i) {
        // A zero or negative limit throws here, before either field is assigned.
        ObjectUtil.checkPositive(i, "defaultMaxMessagesPerRead");
        this.hasDisconnect = z;
        this.defaultMaxMessagesPerRead = i;
    }
}
