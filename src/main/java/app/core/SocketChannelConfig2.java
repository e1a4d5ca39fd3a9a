/*
 * Narrows SocketChannelConfig so socket-level settings can be read and set, and chained calls can
 * keep the SocketChannelConfig2 type. Most common settings come in up to three setter forms: a
 * Base form returning SocketChannelConfig, a Socket form returning SocketChannelConfig2, and a
 * plain form returning ChannelConfig. An implementer must supply every form, and callers choose
 * one by the return type they want to chain on.
 */
package app.core;

import java.util.Map;

public interface SocketChannelConfig2 extends SocketChannelConfig {
   @Override
   BufferAllocator getAllocator();

   @Override
   int getConnectTimeoutMillis();

   @Override
   @Deprecated
   int getMaxMessagesPerRead();

   @Override
   MessageSizeEstimator getMessageSizeEstimator();

   @Override
   Object getOption(ChannelOption option);

   @Override
   Map getOptions();

   int getReceiveBufferSize();

   @Override
   RecvBufferAllocator getRecvByteBufAllocator();

   int getSendBufferSize();

   int getSoLinger();

   int getTrafficClass();

   @Override
   int getWriteBufferHighWaterMark();

   @Override
   int getWriteBufferLowWaterMark();

   @Override
   WriteBufferWaterMark getWriteBufferWaterMark();

   @Override
   int getWriteSpinCount();

   @Override
   boolean isAllowHalfClosure();

   @Override
   boolean isAutoClose();

   @Override
   boolean isAutoRead();

   boolean isKeepAlive();

   boolean isReuseAddress();

   boolean isTcpNoDelay();

   /**
    * The allocator trio shows the pattern: all three forms set the same option and differ only in
    * the type they return.
    */
   @Override
   SocketChannelConfig setAllocatorBase(BufferAllocator allocator);

   SocketChannelConfig2 setAllocatorSocket(BufferAllocator allocator);

   @Override
   ChannelConfig setAllocator(BufferAllocator allocator);

   @Override
   SocketChannelConfig setAllowHalfClosure(boolean allowHalfClosure);

   SocketChannelConfig2 setAllowHalfClosureSocket(boolean allowHalfClosure);

   @Override
   SocketChannelConfig setAutoCloseBase(boolean autoClose);

   SocketChannelConfig2 setAutoCloseSocket(boolean autoClose);

   @Override
   ChannelConfig setAutoClose(boolean autoClose);

   @Override
   SocketChannelConfig setAutoReadBase(boolean autoRead);

   SocketChannelConfig2 setAutoReadSocket(boolean autoRead);

   @Override
   ChannelConfig setAutoRead(boolean autoRead);

   /**
    * Connect timeout has only the Socket and plain forms; there is no Base variant to implement.
    */
   SocketChannelConfig2 setConnectTimeoutMillisSocket(int connectTimeoutMillis);

   @Override
   ChannelConfig setConnectTimeoutMillis(int connectTimeoutMillis);

   /**
    * The socket-only setters from here on have a single form, each returning SocketChannelConfig2
    * so they can be chained with each other.
    */
   SocketChannelConfig2 setKeepAlive(boolean keepAlive);

   /**
    * The max-messages-per-read family is deprecated in all three forms and in its getter.
    */
   @Override
   @Deprecated
   SocketChannelConfig setMaxMessagesPerReadBase(int maxMessagesPerRead);

   @Deprecated
   SocketChannelConfig2 setMaxMessagesPerReadSocket(int maxMessagesPerRead);

   @Override
   @Deprecated
   ChannelConfig setMaxMessagesPerRead(int maxMessagesPerRead);

   @Override
   SocketChannelConfig setMessageSizeEstimatorBase(MessageSizeEstimator estimator);

   SocketChannelConfig2 setMessageSizeEstimatorSocket(MessageSizeEstimator estimator);

   @Override
   ChannelConfig setMessageSizeEstimator(MessageSizeEstimator estimator);

   /**
    * Unlike the typed setters, the generic option setters return a boolean rather than the config,
    * so they cannot be chained.
    */
   @Override
   boolean setOption(ChannelOption option, Object value);

   @Override
   boolean setOptions(Map options);

   SocketChannelConfig2 setPerformancePreferences(int connectionTime, int latency, int bandwidth);

   SocketChannelConfig2 setReceiveBufferSize(int receiveBufferSize);

   @Override
   SocketChannelConfig setRecvByteBufAllocatorBase(RecvBufferAllocator allocator);

   SocketChannelConfig2 setRecvByteBufAllocatorSocket(RecvBufferAllocator allocator);

   @Override
   ChannelConfig setRecvByteBufAllocator(RecvBufferAllocator allocator);

   SocketChannelConfig2 setReuseAddress(boolean reuseAddress);

   SocketChannelConfig2 setSendBufferSize(int sendBufferSize);

   SocketChannelConfig2 setSoLinger(int soLinger);

   SocketChannelConfig2 setTcpNoDelay(boolean tcpNoDelay);

   SocketChannelConfig2 setTrafficClass(int trafficClass);

   /**
    * High and low water marks each have only the ChannelConfig form, while the combined
    * WriteBufferWaterMark setter has all three.
    */
   @Override
   ChannelConfig setWriteBufferHighWaterMark(int writeBufferHighWaterMark);

   @Override
   ChannelConfig setWriteBufferLowWaterMark(int writeBufferLowWaterMark);

   @Override
   SocketChannelConfig setWriteBufferWaterMarkBase(WriteBufferWaterMark waterMark);

   SocketChannelConfig2 setWriteBufferWaterMarkSocket(WriteBufferWaterMark waterMark);

   @Override
   ChannelConfig setWriteBufferWaterMark(WriteBufferWaterMark waterMark);

   @Override
   SocketChannelConfig setWriteSpinCountBase(int writeSpinCount);

   SocketChannelConfig2 setWriteSpinCountSocket(int writeSpinCount);

   @Override
   ChannelConfig setWriteSpinCount(int writeSpinCount);
}
