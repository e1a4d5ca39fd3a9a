/*
 * Read-only view of a protobuf message with three string fields, package name, version name and
 * SDK version; each has a presence check, a String getter and a ByteString getter for the raw
 * UTF-8 bytes.
 */
package app.core;

public interface AppInfoOrBuilder extends ProtoMessageOrBuilder {
    @Override
    com.google.protobuf.D getDefaultInstanceForType();

    boolean hasPackageName();

    boolean hasVersionName();

    boolean hasSdkVersion();

    @Override
    boolean isInitialized();

    String getPackageName();

    com.google.protobuf.ByteString getPackageNameBytes();

    String getVersionName();

    com.google.protobuf.ByteString getVersionNameBytes();

    String getSdkVersion();

    com.google.protobuf.ByteString getSdkVersionBytes();
}
