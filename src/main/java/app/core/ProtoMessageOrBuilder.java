/*
 * Declares a protobuf message's default instance accessor and its initialization check.
 */
package app.core;

public interface ProtoMessageOrBuilder {
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
