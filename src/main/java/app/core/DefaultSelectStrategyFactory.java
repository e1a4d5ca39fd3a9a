/*
 * Singleton SelectStrategyFactory that returns Netty's default select strategy. The private
 * constructor leaves INSTANCE as the only instance.
 */
package app.core;

import io.netty.channel.SelectStrategy;

public final class DefaultSelectStrategyFactory implements SelectStrategyFactory {
   @Override
   public SelectStrategy newSelectStrategy() {
      return io.netty.channel.DefaultSelectStrategyFactory.INSTANCE.newSelectStrategy();
   }
   public static final SelectStrategyFactory INSTANCE = new DefaultSelectStrategyFactory();

   private DefaultSelectStrategyFactory() {
   }
}
