package app.core;

/**
 * Re-declares every inbound callback, so each implementor must supply all of them, and any of them
 * may throw.
 */
public interface InboundChannelHandler extends ChannelInboundListener {

    @Override
    void userEventTriggered(ChannelHandle context, Object info) throws Exception;

    @Override
    void channelUnregistered(ChannelHandle context) throws Exception;

    @Override
    void channelInactive(ChannelHandle context) throws Exception;

    @Override
    void channelWritabilityChanged(ChannelHandle context) throws Exception;

    @Override
    void exceptionCaught(ChannelHandle context, Throwable cause) throws Exception;

    @Override
    void channelReadComplete(ChannelHandle context) throws Exception;

    @Override
    void channelActive(ChannelHandle context) throws Exception;

    @Override
    void handlerRemoved(ChannelHandle context) throws Exception;

    @Override
    void channelRegistered(ChannelHandle context) throws Exception;

    @Override
    void handlerAdded(ChannelHandle context) throws Exception;

    @Override
    void channelRead(ChannelHandle context, Object msg) throws Exception;
}
