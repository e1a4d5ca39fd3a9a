/*
 * Abstract ByteBufEncoder subclass built with a false flag; subclasses implement both close
 * variants and isClosed.
 */
package app.core;

public abstract class CloseableResource extends ByteBufEncoder<Tf> {

  public CloseableResource() {
    super(false);
  }

  public abstract NettyChannelFuture close();

  public abstract NettyChannelFuture close(final NettyChannelPromise promise);

  public abstract boolean isClosed();
}
