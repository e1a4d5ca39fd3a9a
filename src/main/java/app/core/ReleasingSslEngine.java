/*
 * Subclass of C whose constructor forwards its arguments plus a fixed false flag; finalize runs
 * the superclass finalizer, then passes this object to m.releaseIfNeeded.
 */
package app.core;

import io.netty.handler.ssl.C;
import io.netty.handler.ssl.m;
import io.netty.handler.ssl.q;

public final class ReleasingSslEngine extends C {
  public ReleasingSslEngine(q ctx, BufferAllocator alloc, String peerHost, int peerPort, boolean startTls, String engineName) {
    super(ctx, alloc, peerHost, peerPort, startTls, false, engineName);
  }

  @Override
  public void finalize() throws Throwable {
    super.finalize();
    m.releaseIfNeeded(this);
  }
}
