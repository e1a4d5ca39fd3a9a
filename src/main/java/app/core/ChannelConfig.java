/*
 * Contract for a channel's configuration. Options are read and written generically through
 * ChannelOption keys, while common settings such as allocators, auto-read, auto-close, write spin
 * count, write-buffer watermarks, message size estimation and connect timeout also have dedicated
 * accessors. The dedicated setters return the config, so calls can be chained.
 */
package app.core;

import java.util.Map;

public interface ChannelConfig {
    <T> T getOption(ChannelOption<T> option);

    Map<ChannelOption<?>, Object> getOptions();

    <T> boolean setOption(ChannelOption<T> option, T value);

    boolean setOptions(Map<ChannelOption<?>, ?> options);

    ByteBufAllocator getAllocator();

    ChannelConfig setAllocator(ByteBufAllocator allocator);

    <T extends RecvByteBufAllocator> T getRecvByteBufAllocator();

    ChannelConfig setRecvByteBufAllocator(RecvByteBufAllocator allocator);

    boolean isAutoRead();

    ChannelConfig setAutoRead(boolean autoRead);

    boolean isAutoClose();

    ChannelConfig setAutoClose(boolean autoClose);

    @Deprecated
    int getMaxMessagesPerRead();

    @Deprecated
    ChannelConfig setMaxMessagesPerRead(int maxMessagesPerRead);

    int getWriteSpinCount();

    ChannelConfig setWriteSpinCount(int writeSpinCount);

    int getWriteBufferHighWaterMark();

    ChannelConfig setWriteBufferHighWaterMark(int writeBufferHighWaterMark);

    int getWriteBufferLowWaterMark();

    ChannelConfig setWriteBufferLowWaterMark(int writeBufferLowWaterMark);

    /**
     * The high and low marks can be set one at a time or together through a WriteBufferWaterMark
     * pair.
     */
    WriteBufferWaterMark getWriteBufferWaterMark();

    ChannelConfig setWriteBufferWaterMark(WriteBufferWaterMark writeBufferWaterMark);

    MessageSizeEstimator getMessageSizeEstimator();

    ChannelConfig setMessageSizeEstimator(MessageSizeEstimator estimator);

    int getConnectTimeoutMillis();

    ChannelConfig setConnectTimeoutMillis(int connectTimeoutMillis);
}
