package app.core;

/**
 * Inbound event callbacks for a channel handler, each taking the handler's context. Every method
 * may throw any Exception, so the code invoking them must catch or pass it on.
 */
public interface ChannelInboundListener extends BaseChannelHandler {

    public void channelRegistered(ChannelHandle ctx) throws Exception;

    public void channelUnregistered(ChannelHandle ctx) throws Exception;

    public void channelActive(ChannelHandle ctx) throws Exception;

    public void channelInactive(ChannelHandle ctx) throws Exception;

    /**
     * msg is an Object, so a handler must check its type before use.
     */
    public void channelRead(ChannelHandle ctx, Object msg) throws Exception;

    public void channelReadComplete(ChannelHandle ctx) throws Exception;

    public void userEventTriggered(ChannelHandle ctx, Object evt) throws Exception;

    public void channelWritabilityChanged(ChannelHandle ctx) throws Exception;

    @Override
    public void exceptionCaught(ChannelHandle ctx, Throwable cause) throws Exception;

    @Override
    public void handlerAdded(ChannelHandle ctx) throws Exception;


    @Override
    public void handlerRemoved(ChannelHandle ctx) throws Exception;
}
