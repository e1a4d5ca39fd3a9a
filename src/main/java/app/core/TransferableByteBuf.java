/*
 * Reference-counted region that can be written into a WritableByteChannel. count, position and
 * transferred describe its size, where it starts, and how much has been written so far. The typed
 * retain and touch variants return this interface instead of the RefCounted supertype, so calls
 * can be chained without a cast.
 */
package app.core;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public abstract interface TransferableByteBuf
  extends RefCounted
{
  public abstract long count();
  
  public abstract long position();
  
  @Override
  public abstract int refCnt();
  
  /**
   * The boolean result of the release methods comes from the RefCounted contract that this
   * interface extends.
   */
  @Override
  public abstract boolean release();
  
  @Override
  public abstract boolean release(int paramInt);
  
  @Override
  public abstract RefCounted retain();
  
  @Override
  public abstract RefCounted retain(int paramInt);
  
  /**
   * Same role as retain, but typed as TransferableByteBuf.
   */
  public abstract TransferableByteBuf retainTyped();
  
  public abstract TransferableByteBuf retainTyped(int paramInt);
  
  @Override
  public abstract RefCounted touch();
  
  @Override
  public abstract RefCounted touch(Object paramObject);
  
  public abstract TransferableByteBuf touchTyped();
  
  public abstract TransferableByteBuf touchTyped(Object paramObject);
  
  /**
   * Writes to the channel starting at the given position and returns the number of bytes written.
   * The call can throw IOException.
   */
  public abstract long transferTo(WritableByteChannel paramWritableByteChannel, long paramLong)
    throws IOException;
  
  /**
   * Deprecated; transferred is the accessor to use instead.
   */
  @Deprecated
  public abstract long transfered();
  
  public abstract long transferred();
}
