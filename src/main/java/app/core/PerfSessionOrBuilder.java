/*
 * Read accessors shared by a protobuf PerfSession message and its builder. They cover the session
 * id as a String and as bytes, a presence check for it, and a repeated list of SessionVerbosity
 * values with a count and indexed access.
 */
package app.core;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;

public interface PerfSessionOrBuilder extends MessageLiteOrBuilder {
    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    String getSessionId();

    com.google.protobuf.ByteString getSessionIdBytes();

    SessionVerbosity getSessionVerbosity(int i);

    int getSessionVerbosityCount();

    List<SessionVerbosity> getSessionVerbosityList();

    boolean hasSessionId();

    @Override
    boolean isInitialized();
}
