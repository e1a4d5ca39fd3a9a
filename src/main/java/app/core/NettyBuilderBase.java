/*
 * Self-typed builder: each setter returns B, the implementing builder type, so chained calls keep
 * the concrete type.
 */
package app.core;

import java.util.concurrent.Executor;

public interface NettyBuilderBase<B extends NettyBuilderBase<B>> {
  B applicationScheduler(AppScheduler applicationScheduler);

  B nettyExecutor(Executor nettyExecutor);

  B nettyThreads(int nettyThreads);
}
