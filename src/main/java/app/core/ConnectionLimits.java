/*
 * Declares the MQTT 5 connection limits: incoming and outgoing packet sizes, receive and send
 * maximums, topic alias maximums and the two request flags. Their defaults are constants, and
 * extend returns an ActionSink.
 */
package app.core;

public interface ConnectionLimits {
    public static final int DEFAULT_MAXIMUM_PACKET_SIZE = 268435460;
    public static final int DEFAULT_RECEIVE_MAXIMUM = 65535;
    public static final boolean DEFAULT_REQUEST_PROBLEM_INFORMATION = true;
    public static final boolean DEFAULT_REQUEST_RESPONSE_INFORMATION = false;
    public static final int DEFAULT_SEND_MAXIMUM = 65535;
    public static final int DEFAULT_SEND_MAXIMUM_PACKET_SIZE = 268435460;
    public static final int DEFAULT_SEND_TOPIC_ALIAS_MAXIMUM = 16;
    /**
     * The incoming topic alias default is 0, while the send-side default at
     * DEFAULT_SEND_TOPIC_ALIAS_MAXIMUM is 16.
     */
    public static final int DEFAULT_TOPIC_ALIAS_MAXIMUM = 0;

    ActionSink extend();

    int getMaximumPacketSize();

    int getReceiveMaximum();

    int getSendMaximum();

    int getSendMaximumPacketSize();

    int getSendTopicAliasMaximum();

    int getTopicAliasMaximum();

    boolean isRequestProblemInformation();

    boolean isRequestResponseInformation();
}
