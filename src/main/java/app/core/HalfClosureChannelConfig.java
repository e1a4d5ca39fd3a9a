/*
 * Channel configuration contract that adds one half-closure flag to ChannelConfig. The inherited
 * setters are redeclared with their ChannelConfig return type. Each Chained variant and
 * setAllowHalfClosure instead return HalfClosureChannelConfig, so a chain of calls on this type
 * needs no cast. The getters carry over from ChannelConfig.
 */
package app.core;

import java.util.Map;

public interface HalfClosureChannelConfig extends ChannelConfig {
    boolean isAllowHalfClosure();

    @Override // app.core.ChannelConfig
    ChannelConfig setAllocator(BufferAllocator allocator);

    /**
     * Its HalfClosureChannelConfig return type lets further calls from this interface follow
     * without a cast.
     */
    HalfClosureChannelConfig setAllowHalfClosure(boolean allowHalfClosure);

    @Override // app.core.ChannelConfig
    ChannelConfig setAutoClose(boolean autoClose);

    @Override // app.core.ChannelConfig
    ChannelConfig setAutoRead(boolean autoRead);

    @Override // app.core.ChannelConfig
    ChannelConfig setConnectTimeoutMillis(int connectTimeoutMillis);

    /**
     * Marked deprecated together with getMaxMessagesPerRead and setMaxMessagesPerReadChained.
     */
    @Override // app.core.ChannelConfig
    @Deprecated
    ChannelConfig setMaxMessagesPerRead(int maxMessagesPerRead);

    @Override // app.core.ChannelConfig
    ChannelConfig setMessageSizeEstimator(MessageSizeEstimator messageSizeEstimator);

    @Override // app.core.ChannelConfig
    ChannelConfig setRecvByteBufAllocator(RecvBufferAllocator recvBufferAllocator);

    /**
     * Water marks can be set singly as ints or together through a WriteBufferWaterMark; only the
     * combined form has a Chained variant.
     */
    @Override // app.core.ChannelConfig
    ChannelConfig setWriteBufferHighWaterMark(int writeBufferHighWaterMark);

    @Override // app.core.ChannelConfig
    ChannelConfig setWriteBufferLowWaterMark(int writeBufferLowWaterMark);

    @Override // app.core.ChannelConfig
    ChannelConfig setWriteBufferWaterMark(WriteBufferWaterMark writeBufferWaterMark);

    @Override // app.core.ChannelConfig
    ChannelConfig setWriteSpinCount(int writeSpinCount);

    @Override // app.core.ChannelConfig
    BufferAllocator getAllocator();

    @Override // app.core.ChannelConfig
    int getConnectTimeoutMillis();

    @Override // app.core.ChannelConfig
    @Deprecated
    int getMaxMessagesPerRead();

    @Override // app.core.ChannelConfig
    MessageSizeEstimator getMessageSizeEstimator();

    /**
     * Options are read and written through an untyped ChannelOption and a raw Map, so values come
     * back as Object and need a cast at the call site.
     */
    @Override // app.core.ChannelConfig
    Object getOption(ChannelOption option);

    @Override // app.core.ChannelConfig
    Map getOptions();

    @Override // app.core.ChannelConfig
    RecvBufferAllocator getRecvByteBufAllocator();

    @Override // app.core.ChannelConfig
    int getWriteBufferHighWaterMark();

    @Override // app.core.ChannelConfig
    int getWriteBufferLowWaterMark();

    @Override // app.core.ChannelConfig
    WriteBufferWaterMark getWriteBufferWaterMark();

    @Override // app.core.ChannelConfig
    int getWriteSpinCount();

    @Override // app.core.ChannelConfig
    boolean isAutoClose();

    @Override // app.core.ChannelConfig
    boolean isAutoRead();

    /**
     * The Chained setters mirror the ChannelConfig setters above but keep the narrower return
     * type; there is no chained form for the connect timeout or for the single high and low water
     * marks.
     */
    HalfClosureChannelConfig setAllocatorChained(BufferAllocator bufferAllocator);

    HalfClosureChannelConfig setAutoCloseChained(boolean autoClose);

    HalfClosureChannelConfig setAutoReadChained(boolean autoRead);

    @Deprecated
    HalfClosureChannelConfig setMaxMessagesPerReadChained(int maxMessagesPerRead);

    HalfClosureChannelConfig setMessageSizeEstimatorChained(MessageSizeEstimator messageSizeEstimator);

    /**
     * Unlike the setters, setOption and setOptions report a boolean instead of returning a config.
     */
    @Override // app.core.ChannelConfig
    boolean setOption(ChannelOption option, Object value);

    @Override // app.core.ChannelConfig
    boolean setOptions(Map map);

    HalfClosureChannelConfig setRecvByteBufAllocatorChained(RecvBufferAllocator recvBufferAllocator);

    HalfClosureChannelConfig setWriteBufferWaterMarkChained(WriteBufferWaterMark writeBufferWaterMark);

    HalfClosureChannelConfig setWriteSpinCountChained(int writeSpinCount);
}
