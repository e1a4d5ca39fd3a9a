package app.core;

/** Common setters of the send limits (maximum in-flight messages, maximum packet size), shared by SettingsBuilder and its nested stage. */
public interface SendLimitBuilder {
    SendLimitBuilder sendMaximum(int maximum);

    SendLimitBuilder sendMaximumPacketSize(int maximumPacketSize);
}
